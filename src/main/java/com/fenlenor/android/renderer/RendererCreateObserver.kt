/*
 * Stops a renderer's frame loop when the watched lifecycle is destroyed.
 */
package com.fenlenor.android.renderer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class RendererCreateObserver : LifecycleEventObserver {

    /**
     * Must be assigned before ON_DESTROY arrives, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renderer: Renderer

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            renderer.also {
                // Only a true-to-false switch passes, so the frame callback removal and onStop run
                // at most once per active period; an inactive renderer is left alone.
                if (it.isActive.compareAndSet(true, false)) {
                    it.choreographer.removeFrameCallback(it.frameCallback)
                    it.onStop()
                }
            }
        }
    }
}
