package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.divider(vertical: Boolean): Divider {
    // vertical goes to the constructor; no further setup is applied.
    return ankoView({ Divider(it, vertical) }, 0) {}
}
