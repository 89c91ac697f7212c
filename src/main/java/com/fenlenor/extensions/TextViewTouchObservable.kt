/*
 * Emits a CompoundDrawable value for each confirmed tap on textView. Each subscription reads the
 * touch listener already installed, wraps it together with a gesture detector in a
 * DelegatingTouchListener, and puts the earlier listener back when the subscription is cancelled.
 */
package com.fenlenor.extensions

import android.view.GestureDetector
import android.view.View
import android.widget.TextView
import com.fenlenor.util.ReflectFactory
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 监听TextView的点击
 */
class TextViewTouchObservable(val textView: TextView) : ObservableOnSubscribe<CompoundDrawable> {

    override fun subscribe(emitter: ObservableEmitter<CompoundDrawable>) {
        val tapListener = CompoundDrawableTapListener(this, emitter)
        val detector = GestureDetector(textView.context, tapListener)
        // The view's current touch listener is read by reflection from its listener info, so an
        // existing setOnTouchListener keeps working alongside the subscription.
        val mOnTouchListener = ReflectFactory.wrap(textView).invokeMethod("getListenerInfo").getField("mOnTouchListener")
        val previousListener = mOnTouchListener.value as? View.OnTouchListener
        textView.setOnTouchListener(DelegatingTouchListener(detector, previousListener))
        emitter.setCancellable { textView.setOnTouchListener(previousListener) }
    }
}
