/*
 * Registers one LiveData property on the binding builder: the total-money property of the
 * fragment's view model, reached through parent.parent.fragment, with a new
 * PaymentInfoTotalMoneyLayout as its block on every call.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

/**
 * The total-price text follows totalMoney (written from its caller PaymentInfoRightTextInit).
 */
internal class PaymentInfoRightTextLiveDataInit(private val parent: PaymentInfoRightTextInit) :
        (LiveDataBindingBuilder<TextView, PaymentInfoViewModel>) -> Unit {

    override fun invoke(builder: LiveDataBindingBuilder<TextView, PaymentInfoViewModel>) {
        builder.property(PaymentInfoTotalMoneyProperty(parent.parent.fragment.paymentInfoVM),
                block = PaymentInfoTotalMoneyLayout())
    }
}
