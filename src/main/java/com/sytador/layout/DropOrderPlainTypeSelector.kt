/*
 * Configures the second invoice chooser, which mirrors DropOrderInvoiceTypeSelector but uses top
 * padding and the opposite default. Copies of the model's invoice type and name properties are
 * bound onto the view, and the user's selections write an invoice type name back to the view
 * model.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.subscribeBy
import com.sytador.widget.TitleChooseView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.topPadding
import java.util.concurrent.TimeUnit

internal class DropOrderPlainTypeSelector(private val dropOrderUI: DropOrderUI, private val uiInlined: AnkoContext<*>)
    : (TitleChooseView) -> Unit {

    override fun invoke(view: TitleChooseView) {
        view.topPadding = 9.ptToPxInt
        val viewModel = dropOrderUI.dropOrderVM
        ViewModelBinding(view, viewModel.javaClass, viewModel).apply {
            configureLiveData {
                it.property(InvoiceTypePropertyCopy(dropOrderUI.dropOrderVM), block = InvoiceTypeBinding)
                it.property(InvoiceTypeNamePropertyCopy(dropOrderUI.dropOrderVM), block = VatSelectionBinding)
            }
        }
        // Debounce keeps only the last selection within 100 ms, so a burst of changes results in
        // one write.
        view.selectedValuesObserve().debounce(100L, TimeUnit.MILLISECONDS).takeUntilDetach(view).subscribeBy {
            // A selection containing the VAT label yields "VATInvoice"; anything else, including
            // an empty selection, yields "PlainInvoice".
            val name = if (it.contains("增值税专用发票")) {
                "VATInvoice"
            } else {
                "PlainInvoice"
            }
            // Writing only on change keeps a selection that already matches the model from
            // reassigning the shared invoiceTypeName.
            if (dropOrderUI.dropOrderVM.invoiceTypeName != name)
                dropOrderUI.dropOrderVM.invoiceTypeName = name
        }
    }
}
