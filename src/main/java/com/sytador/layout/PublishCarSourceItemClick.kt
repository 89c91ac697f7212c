/*
 * Maps the environmental value to a View visibility constant; the match is exact, so any other
 * spelling hides the item.
 */
package com.sytador.layout

import android.view.View

/**
 * The item is shown only while the environmental info is "公开".
 */
object PublishCarSourceItemClick : (String) -> Int {
    override fun invoke(environmental: String): Int = if (environmental == "公开") View.VISIBLE else View.GONE
}
