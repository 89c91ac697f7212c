/*
 * Decorates a TitleTextView row with a right arrow, then adds a right-hand text view that
 * PaymentInfoArrowTextLambda sets up.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.widget.TitleTextView

class PaymentInfoArrowLambda(val owner: PaymentInfoFragment) :
        Function1<TitleTextView, Unit> {

    override fun invoke(p1: TitleTextView) {
        p1.rightArrow()
        p1.rightView(PaymentInfoArrowTextLambda(this))
    }
}
