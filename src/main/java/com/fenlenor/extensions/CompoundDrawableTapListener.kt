/*
 * Turns confirmed single taps on a TextView into CompoundDrawable values pushed to an Rx emitter.
 * A GestureDetector built by TextViewTouchObservable calls this listener. On each confirmed tap it
 * rebuilds the rectangle of every present compound drawable in view coordinates and tests the tap
 * point against those rectangles. The first rectangle that contains the point decides the emitted
 * value, and a tap outside all of them emits VIEW.
 */
package com.fenlenor.extensions

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import com.fenlenor.extensions.CompoundDrawable.COMPOUND_DRAWABLE_BOTTOM
import com.fenlenor.extensions.CompoundDrawable.COMPOUND_DRAWABLE_END
import com.fenlenor.extensions.CompoundDrawable.COMPOUND_DRAWABLE_START
import com.fenlenor.extensions.CompoundDrawable.COMPOUND_DRAWABLE_TOP
import com.fenlenor.extensions.CompoundDrawable.VIEW
import io.reactivex.ObservableEmitter
import kotlin.math.roundToInt

/**
 * 对发射器进行封装，将点击事件与当前的CompoundDrawable绑定在一起
 */
class CompoundDrawableTapListener(private val observable: TextViewTouchObservable, private val emitter: ObservableEmitter<CompoundDrawable>) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val textView = observable.textView
        // compoundDrawables is ordered left, top, right, bottom, which the zip pairs with START,
        // TOP, END, BOTTOM. A null drawable becomes an empty Rect that the filter then drops, so
        // only drawables with non-empty bounds are tested.
        val extractCoordinate = textView.compoundDrawables
                .zip(arrayOf(COMPOUND_DRAWABLE_START, COMPOUND_DRAWABLE_TOP, COMPOUND_DRAWABLE_END, COMPOUND_DRAWABLE_BOTTOM))
                .map { (drawable, side) -> (drawable?.copyBounds() ?: Rect()) to side }
                .filterNot { it.first.isEmpty }
                .map { (coordinate, side) ->
                    val left: Int
                    val top: Int
                    when (side) {
                        // The start drawable sits just inside the start padding and is centred
                        // vertically, e.g. view height 100 and drawable height 40 give top 30.
                        COMPOUND_DRAWABLE_START -> {
                            left = textView.paddingStart
                            top = (textView.height - coordinate.height()) / 2
                        }
                        // The top drawable is centred horizontally and sits just below the top
                        // padding.
                        COMPOUND_DRAWABLE_TOP -> {
                            left = (textView.width - coordinate.width()) / 2
                            top = textView.paddingTop
                        }
                        COMPOUND_DRAWABLE_END -> {
                            // For example, width 200, totalPaddingEnd 50 and
                            // compoundDrawablePadding 8 give left 200 - 50 + 8 = 158.
                            left = textView.width - textView.totalPaddingEnd + textView.compoundDrawablePadding
                            top = (textView.height - coordinate.height()) / 2
                        }
                        COMPOUND_DRAWABLE_BOTTOM -> {
                            left = (textView.width - coordinate.width()) / 2
                            // The bottom drawable is centred horizontally; its top is worked out
                            // like the end drawable's left, but along the vertical axis.
                            top = textView.height - textView.totalPaddingBottom + textView.compoundDrawablePadding
                        }
                        else -> {
                            //只有四个compoundDrawable位置参与计算，不应跳到这里
                            throw IllegalArgumentException("compoundDrawable 对应的点击类型不应出现 $side")
                        }
                    }
                    // offsetTo moves only the origin, so the width and height taken from
                    // copyBounds stay the same.
                    coordinate.offsetTo(left, top)
                    coordinate to side
                }

        // Touch coordinates are rounded to ints, and the first drawable that matches wins. No
        // match gives null, which is emitted as VIEW.
        extractCoordinate.find { (coordinate, _) -> coordinate.contains(e.x.roundToInt(), e.y.roundToInt()) }?.second.let {
            emitter.onNext(it ?: VIEW)
        }
        // Every confirmed tap is reported as consumed.
        return true
    }
}
