/*
 * On each invoice info update, shows or hides the bound layout and, when it is shown, pushes the
 * action and the info into invoiceInfoView.
 */
package com.sytador.layout.order

import android.view.View
import com.fenlenor.dataBinding.DataBindingRegistry
import com.sytador.Constants
import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.viewModel.order.invoiceInfo
import org.jetbrains.anko._LinearLayout

class InvoiceInfoLayoutAction(private val parent: InvoiceInfoConverterLambda) :
    (_LinearLayout, OrderDetailViewModel.InvoiceInfo) -> Unit {
  override fun invoke(view: _LinearLayout, info: OrderDetailViewModel.InvoiceInfo) {


    view.visibility=
    if (info == Constants.Empty.invoiceInfo()) View.GONE else View.VISIBLE

    // Visibility is read back right after it is set, so this branch runs exactly when info is not
    // equal to the empty invoice constant.
    if (view.visibility ==  View.VISIBLE) {
      parent.parent.invoiceInfoView.setInvoiceAction(info.action)

      DataBindingRegistry.dispatch(  parent.parent.invoiceInfoView,info.info)
    }
  }
}
