/*
 * Positions and draws a group header for each item that starts a new group. It is called once per
 * child view, with the next item's view when there is one. The shared key refs carry the previous
 * item's group key between calls, so the calls must follow item order. Each header is laid out at
 * the computed rectangle and then drawn through CanvasDrawFunction.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.extensions.withCanvas
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class ItemLayoutFunction(
    private val decoratorKt: GroupHeaderDecoration,
    private val lastGroupKey: Ref.ObjectRef<String>,
    private val currentGroupKey: Ref.ObjectRef<String>,
    private val layoutManager: RecyclerView,
    private val groupRect: Rect,
    private val vertical: Boolean,
    private val nextAboveRect: Rect,
    internal val canvas: Canvas
) : (View, View?) -> Unit {
    
    override fun invoke(itemView: View, nextAbove: View?) {
        val position = ItemDecorationBase.getViewPosition(itemView)
        // Views without a valid adapter position get no header and leave the key refs untouched.
        if (position >= 0) {
            lastGroupKey.element = currentGroupKey.element
            currentGroupKey.element = decoratorKt.groupKeyProvider(position)
            // A header is drawn only where the key changes. For keys A, A, B, headers are drawn at
            // the first and third items.
            if (lastGroupKey.element != currentGroupKey.element) {
                val translationX = itemView.translationX.roundToInt()
                val translationY = itemView.translationY.roundToInt()
                layoutManager.layoutManager!!.getDecoratedBoundsWithMargins(itemView, groupRect)
                decoratorKt.getHeaderInfo(position, layoutManager).let { groupViewInfo ->
                    val height = groupViewInfo.view.measuredHeight
                    val width = groupViewInfo.view.measuredWidth
                    groupViewInfo.rect.run {
                        if (vertical) {
                            left = groupRect.left + translationX
                            // The header is never wider than its item, and it is shifted by the
                            // item's translation.
                            right = min(groupRect.right + translationX, left + width)
                            // Clamping to 0 keeps the header pinned at the top edge. For example,
                            // an item at top -40 still gets a header at top 0.
                            top = max(groupRect.top + translationY, 0)
                            bottom = top + height
                            // When the next position belongs to another group, the header is
                            // pushed up by the next item's top. For example, with height 50 and
                            // the next item's top at 30, bottom becomes 30 and top becomes -20.
                            nextAbove?.takeIf { currentGroupKey.element != decoratorKt.groupKeyProvider(position + 1) }?.also {
                                layoutManager.layoutManager!!.getDecoratedBoundsWithMargins(it, nextAboveRect)
                                bottom = min(bottom, nextAboveRect.top + it.translationY.roundToInt())
                                top = bottom - height
                            }
                        } else {
                            // The horizontal case mirrors the vertical one: left is pinned at 0
                            // and pushed by the next item's left.
                            top = groupRect.top + translationY
                            bottom = min(groupRect.bottom + translationY, top + height)
                            left = max(groupRect.left + translationX, 0)
                            right = left + width
                            nextAbove?.takeIf { currentGroupKey.element != decoratorKt.groupKeyProvider(position + 1) }?.also {
                                layoutManager.layoutManager!!.getDecoratedBoundsWithMargins(it, nextAboveRect)
                                right = min(right, nextAboveRect.left + it.translationX.roundToInt())
                                left = right - width
                            }
                        }
                        // The header view is laid out at the final rectangle, so its children get
                        // bounds that touch hit testing can use.
                        groupViewInfo.view.layout(left, top, right, bottom)
                        canvas.withCanvas(
                            CanvasDrawFunction(this, this@ItemLayoutFunction, translationX, width, translationY, height, nextAbove, position, groupViewInfo)
                        )
                    }
                }
            }
        }
    }
}
