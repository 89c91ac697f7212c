/*
 * Action that decodes a drawable resource with createBitmapDrawable and stores it as the request's
 * errorDrawable.
 */
package com.fenlenor.image

import com.fenlenor.util.AppContext

class DrawableSetAction(private val request: ImageLoaders, private val resId: Int) :
    () -> Unit {
    override fun invoke() {
        val drawable = createBitmapDrawable(AppContext.getApplication().resources, resId)
        request.errorDrawable = drawable
    }
}
