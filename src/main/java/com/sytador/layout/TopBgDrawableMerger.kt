/*
 * Merges two drawables into one for an RxJava BiFunction: both must be BitmapDrawables, which are
 * painted onto a new display-wide bitmap 149dp tall, and the result is returned as a
 * BitmapDrawable whose bounds cover its intrinsic size.
 */
package com.sytador.layout

import io.reactivex.functions.BiFunction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.withCanvas
import com.fenlenor.image.DefaultUnitAction
import com.fenlenor.util.DeviceInfo
import com.fenlenor.util.AppContext

class TopBgDrawableMerger : BiFunction<Any, Any, Drawable> {

    override fun apply(topDrawable: Any, bottomDrawable: Any): Drawable {
        // These bare casts check both arguments before the bitmap is allocated; a non-Drawable
        // throws ClassCastException here.
        topDrawable as Drawable
        bottomDrawable as Drawable
        // Screen-wide bitmap: the top image at the top, the bottom image 73dp below it
        val bitmap = Bitmap.createBitmap(DeviceInfo.displayWidth(), 149.dipToPx, Bitmap.Config.RGB_565)
        // RGB_565 has no alpha channel, so transparent parts of either image do not stay
        // transparent.
        val canvas = Canvas(bitmap)
        // The top image is drawn first, so where it reaches below 73dp the bottom image, drawn
        // next, covers it.
        canvas.drawBitmap((topDrawable as BitmapDrawable).bitmap, 0f, 0f, null)
        canvas.drawBitmap((bottomDrawable as BitmapDrawable).bitmap, 0f, 73.dipToPx.toFloat(), null)
        // setBitmap(null) detaches the bitmap so the canvas no longer draws into it.
        canvas.withCanvas { canvas.setBitmap(null) }

        // The drawable takes the application's resources, which its intrinsic size depends on.
        val resources = AppContext.getApplication().resources
        val onCreated: (BitmapDrawable) -> Unit = DefaultUnitAction
        val drawable = BitmapDrawable(resources, bitmap)
        // The bounds rect is edited in place, not through setBounds()
        drawable.bounds.left = 0
        drawable.bounds.right = drawable.intrinsicWidth
        drawable.bounds.top = 0
        drawable.bounds.bottom = drawable.intrinsicHeight
        // onCreated runs on the finished drawable just before it is returned.
        onCreated.invoke(drawable)
        return drawable
    }

}
