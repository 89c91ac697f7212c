/*
 * An EditText that draws its own fixed-length entry cells in place of the normal text. onDraw uses
 * the isPassword flag to choose between two layouts: a rounded box split into equal cells with a
 * filled dot per typed character, or a row of underlined slots with each character centred above
 * its line. textLength sets both the cell count and the length filter, so the number of cells
 * matches the number of characters the view accepts. Both setters return the view for chaining and
 * request a redraw. mPaint, mRectF and mOvalRectF are shared scratch objects that are repositioned
 * on every draw.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputFilter
import android.widget.EditText
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.ptToSp
import com.fenlenor.extensions.DrawableSide

/**
 * 限定输入长度的控件
 */
class LimitInputView(ctx: Context) : EditText(ctx) {

    companion object {
        private val borderColor = Color.parseColor("#9B9B9B")
        private val radio = 4f.ptToPx
        private val strokeWidth = 1f.ptToPx
    }

    init {
        textSize = 30f.ptToSp
        // Six matches the initial textLength, so the filter and the cell count agree until
        // textLength() is called.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        background = null
        isSingleLine = true
        isCursorVisible = false
        // 禁用上下文操作模式
        isLongClickable = false
        // 禁用默认的上下文操作模式
        customSelectionActionModeCallback = EmptyActionModeCallback()
    }

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRectF = RectF()
    private val mOvalRectF = RectF(0f, 0f, 10f.ptToPx, 10f.ptToPx)

    private var isPassword = true
    private var textLength = 6

    private fun drawNoPassword(canvas: Canvas, bounds: Rect) {
        mRectF.left = bounds.left.toFloat()
        mRectF.top = bounds.top.toFloat()
        // Slot width is the bounds width minus textLength-1 gaps of 15pt, divided by textLength;
        // for example, a 600px width with a 30px gap and 6 slots gives (600-150)/6 = 75px.
        mRectF.right = bounds.left + (bounds.width().toFloat() - 15f.ptToPx * (textLength - 1)) / textLength
        mRectF.bottom = bounds.bottom.toFloat() - strokeWidth / 2

        repeat(textLength) { index ->
            mPaint.color = borderColor
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = strokeWidth
            canvas.drawLine(mRectF.left, mRectF.bottom, mRectF.right, mRectF.bottom, mPaint)

            // Slots past the typed text get null here, so they show only the underline.
            val char = text.getOrNull(index)
            char?.let {
                mPaint.color = Color.BLACK
                mPaint.textSize = textSize
                mPaint.style = Paint.Style.FILL_AND_STROKE

                // 按对齐方式在 mRectF 内绘制文字，绘制后恢复原来的对齐方式
                val side = DrawableSide.CENTER
                val oldAlign = mPaint.textAlign
                val x = when (side) {
                    DrawableSide.LEFT -> {
                        mPaint.textAlign = Paint.Align.LEFT
                        mRectF.left
                    }
                    DrawableSide.RIGHT -> {
                        mPaint.textAlign = Paint.Align.RIGHT
                        mRectF.right
                    }
                    else -> {
                        mPaint.textAlign = Paint.Align.CENTER
                        mRectF.centerX()
                    }
                }
                val fontMetrics = mPaint.fontMetrics
                // For the centre case, subtracting fontMetrics.bottom and fontMetrics.top (which
                // is negative) centres the glyph box vertically in mRectF.
                val y = when (side) {
                    DrawableSide.TOP -> mRectF.top - fontMetrics.top
                    DrawableSide.BOTTOM -> mRectF.bottom - fontMetrics.bottom
                    else -> (mRectF.bottom + mRectF.top - fontMetrics.bottom - fontMetrics.top) / 2
                }
                canvas.drawText(char.toString(), x, y, mPaint)
                // Restoring the alignment keeps the shared paint unchanged for later draws.
                mPaint.textAlign = oldAlign
            }
            // Moving by slot width plus the 15pt gap advances to the next slot.
            mRectF.offset(mRectF.width() + 15f.ptToPx, 0f)
        }
    }

    private fun drawPassword(canvas: Canvas, bounds: Rect) {
        mPaint.color = borderColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth

        // Insetting by half the stroke keeps the outer border inside the bounds.
        mRectF.left = bounds.left + strokeWidth / 2
        mRectF.top = bounds.top + strokeWidth / 2
        mRectF.right = bounds.right - strokeWidth / 2
        mRectF.bottom = bounds.bottom - strokeWidth / 2

        canvas.drawRoundRect(mRectF, radio, radio, mPaint)

        // Each cell is one textLength-th of the width; a 600px width with 6 cells gives 100px, and
        // the dividers fall at 100, 200 and so on up to 500.
        val itemHeight = bounds.width() * 1f / textLength
        for (i in 1..textLength - 1) {
            canvas.drawLine(itemHeight * i, 0f, itemHeight * i, mRectF.bottom, mPaint)
        }

        // This local shadows the field and counts typed characters, which sets the number of dots
        // drawn.
        val textLength = text.length
        if (textLength > 0) {
            mPaint.color = Color.BLACK
            mPaint.style = Paint.Style.FILL

            // offsetTo resets the oval into the first cell on every draw, because the previous
            // draw's loop left it shifted right.
            mOvalRectF.offsetTo((itemHeight - mOvalRectF.width()) / 2, bounds.top + (bounds.height() - mOvalRectF.height()) / 2)
            repeat(textLength) {
                canvas.drawOval(mOvalRectF, mPaint)
                mOvalRectF.offset(itemHeight, 0f)
            }
        }
    }

    fun isPassword(pwd: Boolean): LimitInputView {
        isPassword = pwd
        postInvalidate()
        return this
    }

    /**
     * super.onDraw is not called, so EditText's own text rendering is replaced entirely by the
     * cell drawing.
     */
    override fun onDraw(canvas: Canvas) {
        // An empty clip falls back to the full canvas size.
        val bounds = canvas.clipBounds
        if (bounds.isEmpty) {
            bounds.right = canvas.width
            bounds.bottom = canvas.height
        }

        if (isPassword) {
            drawPassword(canvas, bounds)
        } else {
            drawNoPassword(canvas, bounds)
        }
    }


    fun textLength(length: Int): LimitInputView {
        textLength = length
        // This replaces the whole filter array with a single length filter that matches the new
        // cell count.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        postInvalidate()
        return this
    }
}
