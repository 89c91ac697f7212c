/*
 * Anko DSL builder that creates an AddressView, adds it to this ViewManager and runs init on it.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.addressView(init: com.sytador.widget.AddressView.() -> Unit): com.sytador.widget.AddressView {
    return ankoView({ com.sytador.widget.AddressView(it) }, -1, init)
}
