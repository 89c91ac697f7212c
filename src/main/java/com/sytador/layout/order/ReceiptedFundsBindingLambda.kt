/*
 * Invoked with a live-data binding builder for a linear layout, it registers one property binding:
 * a ShowReceiptedFundsInfoProperty built over the UI's order detail view model, with a new
 * ReceiptedFundsVisibilityBinder as its block.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

internal class ReceiptedFundsBindingLambda(private val ui: OrderDetailUI,
                                           private val owner: OrderDetailFragment)
    : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        builder.property(ShowReceiptedFundsInfoProperty(ui.orderDetailVM), block = ReceiptedFundsVisibilityBinder())
    }
}
