package com.fenlenor.image

class DrawableSetAction(private val request: ImageLoaders, private val resId: Int) :
    () -> Unit {
    override fun invoke() {
        // Builds a drawable from the resource id and sets it on the request.
        val drawable = createBitmapDrawable(resId)
        request.setDrawable(drawable)
    }
}
