/*
 * Turns the chosen card type into a visibility; every type other than CreditCard yields GONE,
 * including any type added later.
 */
package com.sytador.ui.my.account

import android.view.View
import com.sytador.protobuf.cooperation.BankCardType

/**
 * The credit-card rows are shown only for a credit card.
 */
object SecondStepDisplayConverter : (BankCardType) -> Int {
    override fun invoke(cardType: BankCardType): Int =
            if (cardType == BankCardType.CreditCard) View.VISIBLE else View.GONE
}
