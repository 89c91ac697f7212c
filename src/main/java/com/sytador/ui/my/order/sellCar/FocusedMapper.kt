/*
 * Ignores the incoming focus value and returns the view's focus at mapping time.
 */
package com.sytador.ui.my.order.sellCar

import io.reactivex.functions.Function
import android.view.View

internal class FocusedMapper(val view: View) : Function<Boolean, Boolean> {
    override fun apply(t: Boolean): Boolean {
        return view.isFocused
    }
}
