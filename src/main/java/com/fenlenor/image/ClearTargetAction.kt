/*
 * Action that sets the request's placeholder id and then notifies it through onChanged.
 */
package com.fenlenor.image

class ClearTargetAction(private val request: ImageLoaders, private val resId: Int) : () -> Unit {
    override fun invoke() {
        request.setPlaceholderId(resId)
        request.onChanged()
    }
}
