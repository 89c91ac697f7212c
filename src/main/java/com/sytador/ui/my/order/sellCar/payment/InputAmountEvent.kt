/*
 * Builds an MVI event carrying a personal flag and an amount, with readers for both values.
 */
package com.sytador.ui.my.order.sellCar.payment

import com.fenlenor.android.mvi.MviEvent

object InputAmountEvent {
    const val TYPE = "InputAmountEvent"

    fun create(personal: Boolean, amount: Long): MviEvent {
        return MviEvent.of(TYPE)
                .put("personal", personal)
                .put("amount", amount)
    }

    fun isPersonal(event: MviEvent): Boolean {
        // This is read without a default, unlike ChooseAccountEvent.isPersonal, so both readers
        // expect events built by create.
        return event["personal"]
    }

    fun getAmount(event: MviEvent): Long {
        return event["amount"]
    }
}
