/*
 * Turns a selection string into an invoice label: exactly "VATInvoice" picks the VAT special
 * invoice, and anything else picks the user invoice.
 */
package com.sytador.layout

import com.sytador.widget.TitleChooseView

object VatSelectionSetter : (TitleChooseView, String) -> Unit
{
    override fun invoke(view: TitleChooseView, vatSelection: String)
    {
        val selectionText = if( vatSelection == "VATInvoice" ) "增值税专用发票" else "用户发票"
        // Skipped when the label is already selected.
        if(!view.selectedValues.contains(selectionText))
            view.setSelectedValues(selectionText)
    }
}
