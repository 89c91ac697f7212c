/*
 * A TextView that adjusts itself on every draw. When its padding plus measured text fit inside the
 * canvas, it sets gravity toward the lone compound drawable. It then shifts the canvas so the
 * drawable and text appear together near the middle, before normal TextView drawing.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Canvas
import android.view.Gravity
import android.widget.TextView
import com.fenlenor.extensions.TextWidthUtils

//当TextView内容的长度+drawable宽度+padding 小于TextView宽度的时候，内容与drawable一起居中显示
// 但目前可以处理drawableLeft或drawableRight的情形
class CompoundDrawableTextView(ctx: Context) : TextView(ctx) {
    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so indices 0 and 2 are the side
        // drawables; either may be null.
        val left = drawables[0]
        val right = drawables[2]
        val w = TextWidthUtils.measureText(paint, text.toString())
        if (compoundPaddingLeft + w + compoundPaddingRight < canvas.width) {
            left?.let {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                // compoundPaddingLeft includes the left drawable and its padding. With canvas
                // width 400, text 100 and compoundPaddingLeft 60, the shift is (400-100-60)/2 =
                // 120px.
                canvas.translate((canvas.width - w - compoundPaddingLeft) / 2f, 0f)
            }
            right?.let {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                canvas.translate(-(canvas.width - w - compoundPaddingRight) / 2f, 0f)
            }
            // With drawables on both sides, gravity falls back to CENTER.
            if (left != null && right != null) {
                gravity = Gravity.CENTER
            }
        } else {
            // Text too wide to fit is centred without any canvas shift.
            gravity = Gravity.CENTER
        }

        super.onDraw(canvas)
    }
}

/**
 * Other names callers use for CompoundDrawableTextView (a label whose drawable stays beside the
 * centred text).
 */
typealias BankCardAddView = CompoundDrawableTextView

typealias IconTextView = CompoundDrawableTextView
