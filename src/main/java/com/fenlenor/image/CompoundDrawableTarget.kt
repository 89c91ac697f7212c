/*
 * Puts a loaded drawable into one of a TextView's four compound drawable slots and keeps the other
 * three as they were. direction picks the slot in setCompoundDrawables order: 0 left, 1 top, 2
 * right, 3 bottom. Any other value leaves the view unchanged. setCompoundDrawables draws with the
 * drawable's own bounds.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable
import android.widget.TextView

open class CompoundDrawableTarget(txtView: TextView, private val direction: Int) :
    ViewTarget<TextView>(txtView) {

    override fun onReady(drawable: Drawable, placeholder: PlaceholderType) {
        val drawables = view.compoundDrawables
        when (direction) {
            0 -> view.setCompoundDrawables(
                drawable,
                drawables[1],
                drawables[2],
                drawables[3]
            )
            1 -> view.setCompoundDrawables(
                drawables[0],
                drawable,
                drawables[2],
                drawables[3]
            )
            2 -> view.setCompoundDrawables(
                drawables[0],
                drawables[1],
                drawable,
                drawables[3]
            )
            3 -> view.setCompoundDrawables(
                drawables[0],
                drawables[1],
                drawables[2],
                drawable
            )
        }
    }

    override fun usage(): String {
        // A key such as compoundDrawable_2, so targets on different slots of one view differ.
        return "compoundDrawable_$direction"
    }

    companion object
}
