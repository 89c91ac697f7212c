/*
 * Passes every touch event to a GestureDetector, then forwards the same event to any touch
 * listener that was set earlier, so both keep working on one view.
 */
package com.fenlenor.extensions

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Observable是通过setOnTouchListener实现的，为了让TextView.setOnTouchListener和subscribe同时起作用，需要做兼容
 */
internal class DelegatingTouchListener(val detector: GestureDetector, val listener: View.OnTouchListener?) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // The result comes only from the wrapped listener. With no listener it returns false, so
        // the view's own touch handling continues.
        return listener?.onTouch(v, event) ?: false
    }
}
