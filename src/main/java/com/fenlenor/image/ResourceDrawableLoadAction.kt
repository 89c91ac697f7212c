/*
 * Decodes the resource id using the application resources and installs the resulting drawable as
 * the request's placeholder.
 */
package com.fenlenor.image

import com.fenlenor.util.AppContext

class ResourceDrawableLoadAction(
    private val request: ImageLoaders,
    private val resId: Int
) : () -> Unit {
    override fun invoke() {
        val drawable = createBitmapDrawable(AppContext.getApplication().resources, resId)
        request.placeholder = drawable
    }
}
