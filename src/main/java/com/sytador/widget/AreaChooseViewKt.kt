/*
 * Anko DSL entry that creates an AreaChooseView, runs init on it and adds it, with no theme
 * override.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.areaChooseView(init: AreaChooseView.() -> Unit): AreaChooseView {
    return ankoView({ AreaChooseView(it) }, 0, init)
}
