/*
 * Runs a drawing loop that fires once per frame on the Choreographer. start sets isActive and
 * posts frameCallback, which draws through onFrame and posts itself again while isActive stays
 * true. Once isActive is false, the next callback neither draws nor reposts, so the loop ends.
 */
package com.fenlenor.android.renderer

import android.view.Choreographer
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Draws a frame on every vsync between start and stop. Made on a looper thread, for the owner
 * whose destruction stops it (through RendererCreateObserver).
 */
abstract class Renderer(owner: LifecycleOwner) {

    val isActive = AtomicBoolean(false)

    /**
     * getInstance returns the Choreographer of the calling thread, so frames run on the thread
     * that built the renderer.
     */
    val choreographer: Choreographer = Choreographer.getInstance()

    val frameCallback: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (isActive.get()) {
                onFrame(frameTimeNanos)
                choreographer.postFrameCallback(this)
            }
        }
    }

    init {
        owner.lifecycle.addObserver(RendererCreateObserver().also { it.renderer = this })
    }

    /**
     * Only the caller that activates the renderer posts the first frame.
     */
    fun start() {
        if (isActive.compareAndSet(false, true)) {
            choreographer.postFrameCallback(frameCallback)
        }
    }

    abstract fun onFrame(frameTimeNanos: Long)

    open fun onStop() {
    }
}
