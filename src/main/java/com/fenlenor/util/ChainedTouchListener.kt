/*
 * Wraps a view's existing touch listener so that the registry's listeners see each event first; it
 * then returns the delegate's consumed result.
 */
package com.fenlenor.util

import android.view.MotionEvent
import android.view.View

internal class ChainedTouchListener(
    private val delegate: View.OnTouchListener
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        TouchListenerRegistry.onTouch(v, event)
        return delegate.onTouch(v, event)
    }
}
