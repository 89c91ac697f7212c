package com.sytador.layout

import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.DimensionUtils
import com.fenlenor.extensions.observableUntilView
import com.fenlenor.extensions.subscribeObservableBy
import com.sytador.widget.TitleChooseView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.ce
import java.util.concurrent.TimeUnit

internal class DropOrderPlainTypeSelector(private val dropOrderUI: DropOrderUI, private val uiInlined: AnkoContext<*>)
    : (TitleChooseView) -> Unit {

    override fun invoke(view: TitleChooseView) {
        ce.b(view, DimensionUtils.ptToPxInt(9))
        val viewModel = dropOrderUI.dropOrderVM
        ViewModelBinding(view, viewModel::class.java, viewModel).apply {
            configureLiveData {
                bind(InvoiceTypePropertyCopy(dropOrderUI.dropOrderVM), *arrayOf(), PlainTypeConfig2)
                bind(InvoiceTypeNamePropertyCopy(dropOrderUI.dropOrderVM), *arrayOf(), PlainTypeConfig4)
            }
        }
        view.selectedValuesObserve().a(100L, TimeUnit.MILLISECONDS).observableUntilView(view).subscribeObservableBy {
            // Mirror of the invoice type selector: any selection without "增值税专用发票", including an
            // empty one, maps to "PlainInvoice".
            val name = if (it.contains("增值税专用发票")) {
                "VATInvoice"
            } else {
                "PlainInvoice"
            }
            // Both selectors write the same invoiceTypeName, so equal values are skipped to avoid
            // redundant updates between them.
            if (dropOrderUI.dropOrderVM.invoiceTypeName != name)
                dropOrderUI.dropOrderVM.invoiceTypeName = name
        }
    }
}
