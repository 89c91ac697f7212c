/*
 * Anko builder that creates a LogisticsView with theme -1 and runs block on it.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.logisticsView(block: LogisticsView.() -> Unit): LogisticsView {
    return ankoView({ LogisticsView(it) }, -1, block)
}
