package com.fenlenor.image

import com.fenlenor.util.AppContext

internal class ResourceDrawableSetAction(
    private val request: ImageLoaders,
    private val resId: Int
) : () -> Unit {
    override fun invoke() {
        // Decodes the resource and sets it as the request's error drawable.
        val drawable = createBitmapDrawable(AppContext.getApplication().resources, resId)
        request.errorDrawable = drawable
    }
}
