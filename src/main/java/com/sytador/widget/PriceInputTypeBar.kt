/*
 * Draws a three-tab selector bar and reports the tab the user picks. onMeasure fixes one tab's
 * bounds in the shared rectF and the slant offset in shortWidth. onDraw and the tap handler both
 * slide that same rectF across the tabs with offsetTo, so both depend on onMeasure having run
 * first. A confirmed tap or a setSelectedIndex call updates selectedIndex, emits it and triggers a
 * redraw.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.fenlenor.extensions.Alignment
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.drawText
import com.sytador.Constants
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PriceInputTypeBar(ctx: Context) : View(ctx) {
    /**
     * Starts at 0, so the first tab is drawn as selected before anything has been emitted.
     */
    private var selectedIndex = 0
    private var shortWidth = 0f
    private val tabNames = arrayOf("直接报价", "金额", "点数")
    private val tabNormalBgColor = Constants.Color.normalBackground()
    private val tabSelectedBgColor = -1
    private val tabSelectedTextColor = Constants.Color.highlightText()
    private val tabNormalTextColor = Constants.Color.normalText()
    /**
     * A PublishSubject replays nothing, so a subscriber sees only changes made after it
     * subscribes, never the current index.
     */
    private val selectedIndexSubject = PublishSubject.create<Int>()
    fun observeSelectedIndex(): Observable<Int> {
        return selectedIndexSubject.distinctUntilChanged()
    }

    /**
     * Emits and redraws only when the index really changes; postInvalidate lets this be called off
     * the UI thread.
     */
    fun setSelectedIndex(index: Int) {
        if (selectedIndex != index) {
            selectedIndex = index
            selectedIndexSubject.onNext(index)
            postInvalidate()
        }
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            .apply { textSize = dp(16f) }
    private val tabPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                color = tabSelectedBgColor
                style = Paint.Style.FILL_AND_STROKE
            }
    private val rectF = RectF()
    private val path = Path()
    private val mGestureDetector = GestureDetector(context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true claims the gesture from its first event; without it the detector
                // would not receive the later events it needs to confirm a tap.
                override fun onDown(e: MotionEvent?): Boolean {
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val x = e.x
                    // Hit-tests by sliding rectF onto each tab in turn. With a 330 px width each
                    // tab is 110 px wide, so x = 150 lands in tab 1. An x exactly on a shared edge
                    // matches both neighbours, and the right-hand one ends up selected.
                    tabNames.forEachIndexed { index, _ ->
                        rectF.offsetTo(index * rectF.width(), rectF.top)
                        if (x >= rectF.left && x <= rectF.right) {
                            setSelectedIndex(index)
                        }
                    }
                    return true
                }
            })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mGestureDetector.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Height is always 55 dp whatever heightMeasureSpec says, while the width takes the size
        // the parent offers.
        val height = dp(55)
        setMeasuredDimension(width, height)
        rectF.let {
            it.top = 0f
            it.bottom = height * 1f
            // With h = 165 px, the slant offset computed below is 165 × 95 / 165 / 2 = 47.5 px.
            val h = it.bottom
            it.left = 0f
            it.right = width * 1f / tabNames.size
            // 选中标签斜边的水平偏移量（高宽比 95:165 的一半）
            shortWidth = h * 95f / 165f / 2f
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Fills the whole bar with the normal colour first, so only the selected tab's shape is
        // painted over it.
        canvas.drawColor(tabNormalBgColor)
        tabNames.forEachIndexed { i, s ->
            rectF.offsetTo(i * rectF.width(), 0f)
            if (i == selectedIndex) {
                // The same path is reused on every frame, so it is cleared before the selected
                // tab's outline is built.
                path.reset()
                // The first tab keeps a straight left edge and the last tab a straight right edge.
                // Each slanted edge at a boundary x runs from x − shortWidth at the top to x +
                // shortWidth at the bottom, so neighbouring tabs share one slant.
                if (i == 0) {
                    path.moveTo(rectF.left, rectF.top)
                    path.lineTo(rectF.right - shortWidth, rectF.top)

                    path.lineTo(rectF.right + shortWidth, rectF.bottom)
                    path.lineTo(rectF.left, rectF.bottom)
                } else if (i == tabNames.size - 1) {
                    path.moveTo(rectF.left - shortWidth, rectF.top)
                    path.lineTo(rectF.right, rectF.top)

                    path.lineTo(rectF.right, rectF.bottom)
                    path.lineTo(rectF.left + shortWidth, rectF.bottom)
                } else {
                    path.moveTo(rectF.left - shortWidth, rectF.top)
                    path.lineTo(rectF.right - shortWidth, rectF.top)

                    path.lineTo(rectF.right + shortWidth, rectF.bottom)
                    path.lineTo(rectF.left + shortWidth, rectF.bottom)
                }

                path.close()
                canvas.drawPath(path, tabPaint)
                // textPaint is shared by all the labels, so its colour must be set before each one
                // is drawn.
                textPaint.color = tabSelectedTextColor
                canvas.drawText(s, rectF, textPaint, Alignment.CENTER, Alignment.CENTER)
            } else {
                textPaint.color = tabNormalTextColor
                canvas.drawText(s, rectF, textPaint, Alignment.CENTER, Alignment.CENTER)
            }
        }
    }
}
