/*
 * Turns each Unit signal in an RxJava chain into the layout's current height.
 */
package com.sytador.ui.my.account.pingAn

import io.reactivex.functions.Function
import org.jetbrains.anko._LinearLayout

class LayoutHeightMapper(private val layout: _LinearLayout) : Function<Unit, Int> {
    override fun apply(t: Unit): Int = layout.height
}
