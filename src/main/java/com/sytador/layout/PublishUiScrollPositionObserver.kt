/*
 * Lifecycle observer that keeps a scroll view's offset across a stop and a later resume of its
 * owner.
 */
package com.sytador.layout

import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import org.jetbrains.anko.AnkoContext

class PublishUiScrollPositionObserver(private val scrollView: ScrollView, private val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>):
        LifecycleObserver {
    /**
     * Offsets are saved at ON_STOP. Both start at 0, so a resume before any stop scrolls to the
     * top-left corner.
     */
    private var scrollX = 0
    private var scrollY = 0
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                scrollX = scrollView.scrollX
                scrollY = scrollView.scrollY
            }
            Lifecycle.Event.ON_RESUME -> scrollView.scrollTo(scrollX, scrollY)
            // Unregisters itself on destroy. holder.owner must be a Fragment or the cast throws.
            Lifecycle.Event.ON_DESTROY -> (holder.owner as Fragment).lifecycle.removeObserver(this)
            else -> {}
        }
    }

}
