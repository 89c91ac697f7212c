/*
 * Resets lastY to NaN on up or cancel so the next gesture starts fresh. The optional delegate is
 * called but its result is ignored, and the detector's result is returned.
 */
package com.sytador.helper

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

internal class TouchResetListener(
        val lastY: Ref.FloatRef,
        val delegate: View.OnTouchListener?,
        val detector: GestureDetector
    ) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                lastY.element = Float.NaN
            }
            delegate?.onTouch(v, event)
            return detector.onTouchEvent(event)
        }
    }
