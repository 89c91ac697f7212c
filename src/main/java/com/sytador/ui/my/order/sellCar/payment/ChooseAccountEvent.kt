/*
 * Builds and reads an MVI event that carries a personal-or-not flag for choosing an account.
 */
package com.sytador.ui.my.order.sellCar.payment

import com.fenlenor.android.mvi.MviEvent

object ChooseAccountEvent {
    const val TYPE = "ChooseAccountEvent"

    fun create(personal: Boolean): MviEvent {
        return MviEvent.of(TYPE)
                .put("personal", personal)
    }

    fun isPersonal(event: MviEvent): Boolean {
        // Defaults to false when the flag is absent.
        return event["personal", false]
    }
}
