/*
 * DSL builder: creates a RoundedShadowLayout from the parent's wrapped context, runs init on it
 * before adding it to the parent, and returns it.
 */
package com.fenlenor.ui

import android.view.ViewManager
import org.jetbrains.anko.internals.AnkoInternals

fun ViewManager.createRoundedShadowLayout(init: RoundedShadowLayout.() -> Unit): RoundedShadowLayout {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), -1)
    val view = RoundedShadowLayout(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
