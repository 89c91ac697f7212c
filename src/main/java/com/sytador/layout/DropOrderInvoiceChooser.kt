/*
 * Sets which invoice titles a TitleChooseView offers for an invoice type, then preselects one of
 * them.
 */
package com.sytador.layout

import com.sytador.protobuf.car.InvoiceType
import com.sytador.widget.TitleChooseView

class DropOrderInvoiceChooser : (TitleChooseView, InvoiceType) -> Unit {
    override fun invoke(p1: TitleChooseView, p2: InvoiceType) {
        // values is whatever setChooseValues returns, and the selection below is applied to that
        // result.
        val values =
        when(p2){
            InvoiceType.VATInvoice ->
                p1.setChooseValues("单位")
            InvoiceType.PlainInvoice ->
                p1.setChooseValues("个人")
            else ->
                p1.setChooseValues("个人", "单位")
        }
        // VATInvoice selects 单位; every other type, including those offering both options, selects
        // 个人.
        values.setSelectedValues(when(p2){
            InvoiceType.VATInvoice -> "单位"
            else -> "个人"
        })
    }
}
