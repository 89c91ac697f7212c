/*
 * Selects the invoice title for a type name: 单位 for "VATInvoice", 个人 for any other string.
 */
package com.sytador.layout

import com.sytador.widget.TitleChooseView

class DropOrderInvoiceSelection : (TitleChooseView, String) -> Unit {
    override fun invoke(p1: TitleChooseView, p2: String) {
        val value = when(p2){
            "VATInvoice" -> "单位"
            else -> "个人"
        }
        // Skips the update when the value is already selected.
        if(!p1.getSelectedValues().contains(value))
            p1.setSelectedValues(value)
    }
}
