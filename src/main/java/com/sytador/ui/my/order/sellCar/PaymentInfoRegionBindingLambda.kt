/*
 * Registers one live-data binding on a TextView, pairing InvoiceMoneyProperty with
 * InvoiceMoneyTextBinding.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentInfoRegionBindingLambda(val owner: PaymentInfoRegionTextLambda) :
        Function1<LiveDataBindingBuilder<TextView, PaymentInfoViewModel>, Unit> {

    override fun invoke(p1: LiveDataBindingBuilder<TextView, PaymentInfoViewModel>) {
        // The view model is paymentInfoVM, reached through three owner links from the owning text
        // lambda.
        p1.property(InvoiceMoneyProperty(
                owner.owner.owner.paymentInfoVM),
                block = InvoiceMoneyTextBinding())
    }
}
