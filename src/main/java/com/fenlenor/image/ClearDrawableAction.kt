/*
 * Action that stores the resource id on the request and then calls clearDrawable.
 */
package com.fenlenor.image

class ClearDrawableAction(private val request: ImageLoaders, private val resId: Int) : () -> Unit {
    override fun invoke() {
        request.setDrawableId(resId)
        request.clearDrawable()
    }
}
