/*
 * Anko builder that creates an InvoiceInfoView from title and isEditable, with theme -1, then runs
 * block on it.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.invoiceInfoView(title: String, isEditable:Boolean, block: InvoiceInfoView.() -> Unit): InvoiceInfoView {
    return ankoView({ InvoiceInfoView(it, title, isEditable) }, -1, block)
}
