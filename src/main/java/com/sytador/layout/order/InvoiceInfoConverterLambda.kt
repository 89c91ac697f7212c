/*
 * Middle link of the invoice chain: installs InvoiceInfoLayoutAction as the binding's setter and
 * passes itself, so the action can reach invoiceInfoView through parent.parent.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

class InvoiceInfoConverterLambda(val parent: InvoiceInfoBindingLambda)
  : (OneWayBinding<_LinearLayout, OrderDetailViewModel>) -> Unit {


  override fun invoke(binding: OneWayBinding<_LinearLayout, OrderDetailViewModel>) {
    binding.setSetter(InvoiceInfoLayoutAction(this))
  }
}
