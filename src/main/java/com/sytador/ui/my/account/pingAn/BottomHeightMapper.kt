/*
 * Maps each Unit event in an RxJava stream to the current measured height of llBottom.
 */
package com.sytador.ui.my.account.pingAn

import android.widget.LinearLayout
import io.reactivex.functions.Function

class BottomHeightMapper(private val llBottom: LinearLayout) : Function<Unit, Int> {
    override fun apply(t: Unit): Int = llBottom.height

}
