/*
 * DSL builder: creates a ViewSwitcherLayout from the parent's wrapped context, runs init before
 * adding it, and returns it.
 */
package com.fenlenor.ui

import android.view.ViewManager
import org.jetbrains.anko.internals.AnkoInternals

fun ViewManager.createViewSwitcher(init: ViewSwitcherLayout.() -> Unit): ViewSwitcherLayout {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ViewSwitcherLayout(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
