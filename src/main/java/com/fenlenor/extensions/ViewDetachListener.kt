/*
 * Completes the emitter when the view detaches from its window and ignores attach events. The
 * listener is removed after the first completion.
 */
package com.fenlenor.extensions

import android.view.View
import io.reactivex.CompletableEmitter

class ViewDetachListener internal constructor(private val emitter: CompletableEmitter) :
    View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(v: View?) = emitter.onComplete()

    override fun onViewAttachedToWindow(v: View?) = Unit
}
