/*
 * Adds a right-hand text view to a TitleTextView row, set up by PaymentInfoRightViewTextLambda,
 * with no arrow.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.widget.TitleTextView

class PaymentInfoRightViewLambda(val owner: PaymentInfoFragment) :
        Function1<TitleTextView, Unit> {

    override fun invoke(p1: TitleTextView) {
        p1.rightView(PaymentInfoRightViewTextLambda(this))
    }
}
