/*
 * Starts the invoice binding chain by registering a one-way property on the order detail view
 * model's invoice info, read through InvoiceInfoProperty. The chain runs through
 * InvoiceInfoConverterLambda to InvoiceInfoLayoutAction, which reaches invoiceInfoView through two
 * parent references.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.widget.InvoiceInfoView
import org.jetbrains.anko._LinearLayout

class InvoiceInfoBindingLambda(
    val invoiceInfoView: InvoiceInfoView,
    private val ui: OrderDetailUI,
    private val owner: OrderDetailFragment)
  : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {


  override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
    builder.property(InvoiceInfoProperty(ui.orderDetailVM),
        block = InvoiceInfoConverterLambda(this))
  }
}
