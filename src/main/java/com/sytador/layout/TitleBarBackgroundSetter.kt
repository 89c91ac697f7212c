/*
 * Paints the background of the given view plain white.
 */
package com.sytador.layout

import android.graphics.Color
import android.view.View

internal object TitleBarBackgroundSetter : (View) -> Unit {
    override fun invoke(v: View) {
        v.setBackgroundColor(Color.WHITE)
    }
}
