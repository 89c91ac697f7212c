/*
 * A ViewPager whose two touch entry points wrap the base handling in try/catch, turning any thrown
 * Exception into a false result.
 */
package com.sytador.layout

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// Swallows exceptions thrown while the base class handles touch events
internal class SafeTouchViewPager(ctx: Context) : ViewPager(ctx) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ignore: Exception) {
            // False means the event is not intercepted, so it still goes on to the child views.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (ignore: Exception) {
            // False means the event is not consumed, so it goes back up to the parent.
            false
        }
    }
}
