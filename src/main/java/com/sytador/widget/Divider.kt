/*
 * Draws a plain divider line. The large flag picks both the background colour and a fixed height
 * from Constants; the width comes from the parent's measure spec.
 */
package com.sytador.widget

import android.content.Context
import android.view.View
import com.sytador.Constants

class Divider(ctx: Context, private val large: Boolean) : View(ctx) {
    init {
        id = View.generateViewId()
        setBackgroundColor(if (large) {
            Constants.Color.background
        } else {
            Constants.Color.divider
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is overridden after super measures, so whatever height the layout asks for,
        // the constant size is used.
        setMeasuredDimension(measuredWidth, MeasureSpec.makeMeasureSpec(if (large) {
            Constants.Size.dividerLarge
        } else {
            Constants.Size.dividerSmall
        }, MeasureSpec.EXACTLY))
    }
}
