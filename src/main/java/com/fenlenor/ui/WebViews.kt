/*
 * Anko DSL builder that creates an AppWebView with no theme override, applies init, and adds the
 * view to the parent.
 */
package com.fenlenor.ui

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.appWebView(init: AppWebView.() -> Unit): AppWebView {
    return ankoView(::AppWebView, 0, init)
}
