/*
 * Makes the invoice info view on the order detail page read-only and gives it the detail fragment
 * as its parent.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.widget.InvoiceInfoView

internal class InvoiceInfoViewConfigurator(private val outer: OrderDetailUI, private val fragment: OrderDetailFragment) : (InvoiceInfoView) -> Unit {
    override fun invoke(view: InvoiceInfoView) {
        // Pictures here cannot be removed; the view only shows them.
        view.enableRemovePicture(false)
        view.setParentFragment(fragment)
    }
}
