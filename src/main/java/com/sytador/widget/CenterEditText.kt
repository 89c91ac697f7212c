/*
 * Draws an EditText whose compound drawables and text can sit as one group in the middle of the
 * field. When centering is on and the text (or the hint, if the text is empty) fits, onDraw shifts
 * the canvas before the normal drawing; otherwise it falls back to centered gravity.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Canvas
import android.view.Gravity
import android.widget.EditText
import com.fenlenor.extensions.TextWidthUtils

class CenterEditText(ctx: Context) : EditText(ctx) {
    private var centerTextIcon = true
    /**
     * postInvalidate queues a redraw, so the next onDraw uses the new flag even when called off
     * the UI thread.
     */
    fun isCenterTextIcon(net: Boolean) {
        centerTextIcon = net
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (centerTextIcon) {
            val drawables = compoundDrawables
            val left = drawables[0]
            val right = drawables[2]
            val textWidth = TextWidthUtils.measureText(paint, text.toString().takeIf { it.isNotEmpty() } ?: hint.toString())
            if (compoundPaddingLeft + textWidth + compoundPaddingRight < canvas.width) {
                if (left != null) {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    // For example, with width 300, text 100 and left padding 40, the canvas shifts
                    // by (300 - 100 - 40) / 2 = 80 px.
                    canvas.translate(((canvas.width - textWidth - compoundPaddingLeft) / 2.0f), 0.0f)
                }
                if (right != null) {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    canvas.translate(-((canvas.width - textWidth - compoundPaddingRight) / 2.0f), 0.0f)
                }
                if (left != null && right != null) {
                    gravity = Gravity.CENTER
                }
            } else {
                gravity = Gravity.CENTER
            }
        }
        super.onDraw(canvas)
    }
}
