/*
 * Anko builders that add a Divider, oriented by vertical, to a parent. divider creates it with
 * theme 0 and an empty init block; the aliasing extensions and the DividerHelper methods all
 * delegate to it.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.divider(vertical: Boolean): Divider {
    // The init block is empty, so the only configuration is the vertical constructor argument.
    return ankoView({ Divider(it, vertical) }, 0) {}
}

/**
 * Other names callers use for divider.
 */
inline fun ViewManager.itemDivider(vertical: Boolean): Divider = divider(vertical)

inline fun ViewManager.addDivider(vertical: Boolean): Divider = divider(vertical)

inline fun ViewManager.dividerHelper(vertical: Boolean): Divider = divider(vertical)

/**
 * divider with the parent passed as an argument.
 */
object DividerHelper {
    fun addDivider(parent: ViewManager, vertical: Boolean): Divider = parent.divider(vertical)

    fun divider(parent: ViewManager, vertical: Boolean): Divider = parent.divider(vertical)

    fun draw(parent: ViewManager, vertical: Boolean): Divider = parent.divider(vertical)
}
