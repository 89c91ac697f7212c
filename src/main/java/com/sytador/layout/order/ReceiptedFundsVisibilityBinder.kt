/*
 * Configures a one-way binding from OrderDetailViewModel to an Anko _LinearLayout, installing
 * ReceiptedFundsVisibilitySetter as setter and ReceiptedFundsVisibilityMapper as converter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

class ReceiptedFundsVisibilityBinder : (OneWayBinding<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(b: OneWayBinding<_LinearLayout, OrderDetailViewModel>) {
        b.setSetter(ReceiptedFundsVisibilitySetter)
        b.setConverter(ReceiptedFundsVisibilityMapper)
    }
}
