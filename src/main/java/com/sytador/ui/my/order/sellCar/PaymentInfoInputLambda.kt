/*
 * Fills a TitleEditView's edit field through PaymentInfoInputTextLambda, with no arrow, unlike the
 * chooser rows.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.widget.TitleEditView

class PaymentInfoInputLambda(val owner: PaymentInfoFragment) :
        Function1<TitleEditView, Unit> {

    override fun invoke(p1: TitleEditView) {
        p1.editView(PaymentInfoInputTextLambda(this))
    }
}
