/*
 * Anko builders for LimitInputView: the no-argument overload delegates with an empty block, and
 * both create the view with theme 0.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.limitInputView(): LimitInputView {
    return limitInputView {}
}

inline fun ViewManager.limitInputView(block: LimitInputView.() -> Unit ): LimitInputView {
    return ankoView({LimitInputView(it)}, 0, block)
}
