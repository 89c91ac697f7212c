/*
 * Sends each touch event on the view to the gesture detector and returns whether the detector
 * consumed it.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class GestureTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent) = gestureDetector.onTouchEvent(event)
}
