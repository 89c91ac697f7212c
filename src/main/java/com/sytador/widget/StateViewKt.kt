/*
 * Builds a ViewSwitcherLayout by running block on a StateViewBuilder that uses the parent's
 * context, then asking the builder for the finished view.
 */
package com.sytador.widget

import android.view.ViewGroup
import android.view.ViewManager
import com.fenlenor.ui.ViewSwitcherLayout
import org.jetbrains.anko.internals.AnkoInternals

fun ViewManager.stateView(block: StateViewBuilder.() -> Unit): ViewSwitcherLayout {
    val builder = StateViewBuilder(AnkoInternals.getContext(this))
    builder.block()
    val stateView = builder.createStateView()
    // The view is attached only when the receiver is a ViewGroup; any other ViewManager gets it
    // back unattached, for the caller to add.
    if (this is ViewGroup) {
        addView(stateView)
    }
    return stateView
}

/**
 * Other name callers use for stateView.
 */
fun ViewManager.stateLayout(block: StateViewBuilder.() -> Unit): ViewSwitcherLayout = stateView(block)

