/*
 * Moves focus to the touched view and returns false, so the touch still goes on to normal
 * handling.
 */
package com.sytador.layout

import android.view.MotionEvent
import android.view.View

object PublishUiScrollTouchListener : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.requestFocusFromTouch()
        return false
    }
}
