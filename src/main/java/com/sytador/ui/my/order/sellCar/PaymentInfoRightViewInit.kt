/*
 * Hands a TitleTextView's right view to PaymentInfoRightTextInit, which keeps this object to reach
 * the fragment's view model.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.widget.TitleTextView

internal class PaymentInfoRightViewInit(val fragment: PaymentInfoFragment): (TitleTextView) -> Unit {

    override fun invoke(view: TitleTextView) {
        view.rightView(PaymentInfoRightTextInit(this))
    }
}
