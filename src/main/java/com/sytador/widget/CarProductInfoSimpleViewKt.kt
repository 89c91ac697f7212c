/*
 * Anko builder that creates a CarProductInfoSimpleView in the current parent with theme argument
 * -1, then runs block on it.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.carProductInfoSimpleView(block: CarProductInfoSimpleView.() -> Unit): CarProductInfoSimpleView {
    return ankoView({ CarProductInfoSimpleView(it) }, -1, block)
}
