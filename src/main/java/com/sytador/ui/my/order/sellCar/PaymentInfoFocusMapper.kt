/*
 * Replaces each emitted flag with the view's focus state at the moment of mapping.
 */
package com.sytador.ui.my.order.sellCar

import android.view.View
import io.reactivex.functions.Function

internal class PaymentInfoFocusMapper(private val view: View): Function<Boolean, Boolean> {
    override fun apply(t: Boolean): Boolean {
        return view.isFocused
    }
}
