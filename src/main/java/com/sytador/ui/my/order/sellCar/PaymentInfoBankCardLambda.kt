/*
 * Decorates a TitleTextView row with a right arrow, then adds a right-hand text view that
 * PaymentInfoBankCardTextLambda sets up.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.widget.TitleTextView

class PaymentInfoBankCardLambda(val owner: PaymentInfoFragment) :
        Function1<TitleTextView, Unit> {

    override fun invoke(p1: TitleTextView) {
        p1.rightArrow()
        p1.rightView(PaymentInfoBankCardTextLambda(this))
    }
}
