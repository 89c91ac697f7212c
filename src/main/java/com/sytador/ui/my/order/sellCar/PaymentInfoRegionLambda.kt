/*
 * First link of a lambda chain: it hands the title row a right-side builder, and that builder
 * reaches the fragment back through this object's owner.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.widget.TitleTextView

/**
 * Invoice row: puts the bound invoice amount on the title row's right side (written from its
 * caller PaymentInfoRegionBindingLambda, which reaches the fragment through owner.owner.owner).
 */
class PaymentInfoRegionLambda(val owner: PaymentInfoFragment) :
        Function1<TitleTextView, Unit> {

    override fun invoke(p1: TitleTextView) {
        p1.rightView(PaymentInfoRegionTextLambda(this))
    }
}
