/*
 * Gets the fragment-scoped PaymentInfoViewModel and copies the fragment's order ID into it on each
 * call.
 */
package com.sytador.ui.my.order.sellCar

import androidx.lifecycle.ViewModelProviders
import com.sytador.viewModel.PaymentInfoViewModel

internal class PaymentInfoViewModelProvider(private val fragment: PaymentInfoFragment) : () -> PaymentInfoViewModel {
    override fun invoke(): PaymentInfoViewModel {
        val model = ViewModelProviders.of(fragment).get(PaymentInfoViewModel::class.java)
        // The order ID is assigned before the model is returned, so callers see the current order.
        model.orderID = fragment.orderID
        return model
    }
}
