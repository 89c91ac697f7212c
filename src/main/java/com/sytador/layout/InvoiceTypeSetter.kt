/*
 * Limits a TitleChooseView's invoice choices to match an InvoiceType: PlainInvoice or VATInvoice
 * leaves exactly that single option, already selected.
 */
package com.sytador.layout

import com.sytador.protobuf.car.InvoiceType
import com.sytador.widget.TitleChooseView

object InvoiceTypeSetter : (TitleChooseView, InvoiceType) -> Unit
{
    override fun invoke(view: TitleChooseView, type: InvoiceType)
    {
        when(type)
        {
            InvoiceType.PlainInvoice ->
            {
                view.setChooseValues("用户发票").setSelectedValues("用户发票")
            }
            InvoiceType.VATInvoice ->
            {
                view.setChooseValues("增值税专用发票").setSelectedValues("增值税专用发票")
            }
            else ->
            {
                // Any other type offers both invoice kinds and selects the plain user invoice by
                // default.
                view.setChooseValues("用户发票", "增值税专用发票").setSelectedValues("用户发票")
            }
        }
    }
}
