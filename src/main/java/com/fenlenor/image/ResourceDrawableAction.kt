/*
 * Action that decodes a drawable resource with createBitmapDrawable and sets the result as the
 * request's placeholder.
 */
package com.fenlenor.image

import com.fenlenor.util.AppContext

internal class ResourceDrawableAction(
    private val request: ImageLoaders,
    private val resId: Int
) : () -> Unit {
    override fun invoke() {
        val drawable = createBitmapDrawable(AppContext.getApplication().resources, resId)
        request.placeholder = drawable
    }
}
