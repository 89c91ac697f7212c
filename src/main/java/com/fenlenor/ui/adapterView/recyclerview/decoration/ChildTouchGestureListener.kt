/*
 * Routes taps and long presses that land on drawn group headers to the header's child views. Hit
 * testing is done by hand against the rectangles in the decoration's header cache. The search
 * descends to the deepest visible, clickable or long-clickable child under the touch point.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.fenlenor.util.ViewUtils
import kotlin.math.roundToInt

class ChildTouchGestureListener internal constructor(private val decoratorKt: GroupHeaderDecoration) : GestureDetector.SimpleOnGestureListener(){
    
    private fun findTouchedView(e: MotionEvent): View? {
        // Takes the first cached header whose rectangle contains the rounded touch point; if none
        // matches, the result is null.
        return decoratorKt.headerCache.values.find { it.rect.contains(e.x.roundToInt(), e.y.roundToInt()) }?.let { headerInfo ->
            var target: View? = headerInfo.view
            var tempTarget: View? = null
            // 逐层向下查找触摸点下最上层的可点击子View
            while (target != null) {
                tempTarget = target
                target = null
                if (tempTarget is ViewGroup) {
                    target = with(ViewUtils) { tempTarget.children() }.filter {
                        // Child bounds are relative to the header view, so the header rectangle's
                        // left and top, plus the child's translation, convert them to the touch
                        // event's coordinates.
                        e.x >= it.left + it.translationX + headerInfo.rect.left && e.x <= it.right + it.translationX + headerInfo.rect.left && e.y >= it.top + it.translationY + headerInfo.rect.top && e.y <= it.bottom + it.translationY + headerInfo.rect.top
                    }.filter { it.isClickable or it.isLongClickable and (it.visibility == View.VISIBLE) }.maxByOrNull { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) it.z else 0F }
                }
            }
            // This is the deepest view reached. With no qualifying child at any level, the header
            // view itself is returned.
            tempTarget
        }
    }
    
    override fun onLongPress(e: MotionEvent) {
        findTouchedView(e)?.let { view ->
            if (view.isLongClickable) view.performLongClick()
        }
    }
    
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return findTouchedView(e)?.let { view ->
            if (view.isClickable) view.performClick()
            // Reports the tap as handled whenever a header was hit, even if the touched view is
            // not clickable.
            true
        } ?: false
    }
    
}
