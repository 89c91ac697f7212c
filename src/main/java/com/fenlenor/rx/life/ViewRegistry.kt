/*
 * Caches each view's LifecycleOwner in a weak-keyed map; only the first lookup per view unwraps
 * its context and registers a ViewLifecycleObserver.
 */
package com.fenlenor.rx.life

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * Remembers the LifecycleOwner found for each view; ViewLifecycleObserver drops the entry when that
 * owner is destroyed.
 */
object ViewRegistry {

    private val views = WeakHashMap<View, LifecycleOwner>()

    /**
     * The live map itself is returned, so a caller's removal also changes what lifecycleOwner
     * finds.
     */
    fun views(): MutableMap<View, LifecycleOwner> = views

    /**
     * The owner is the first LifecycleOwner among the view's context and its base contexts; it is
     * looked up once per view and watched until ON_DESTROY.
     */
    fun lifecycleOwner(view: View): LifecycleOwner = views.getOrPut(view) {
        var context: Context? = view.context
        // Stops at the first LifecycleOwner or at a context that is not a ContextWrapper, which
        // then fails the cast below.
        while (context !is LifecycleOwner && context is ContextWrapper) {
            context = context.baseContext
        }
        val owner = context as? LifecycleOwner
                ?: throw IllegalStateException("No LifecycleOwner found for $view")
        owner.lifecycle.addObserver(ViewLifecycleObserver(view))
        owner
    }
}
