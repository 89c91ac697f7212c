/*
 * Configures the invoice type chooser in two directions: live-data bindings push the view model's
 * invoice type and its name onto the view, and the user's selections flow back as an invoice type
 * name. Both directions meet at dropOrderVM.invoiceTypeName.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.subscribeBy
import com.sytador.widget.TitleChooseView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.bottomPadding
import java.util.concurrent.TimeUnit

internal class DropOrderInvoiceTypeSelector(private val dropOrderUI: DropOrderUI, private val uiInlined: AnkoContext<*>)
    : (TitleChooseView) -> Unit {

    override fun invoke(view: TitleChooseView) {
        view.bottomPadding = 9.ptToPxInt
        val viewModel = dropOrderUI.dropOrderVM
        ViewModelBinding(view, viewModel.javaClass, viewModel).apply {
            configureLiveData {
                it.property(InvoiceTypeProperty(dropOrderUI.dropOrderVM), block = DropOrderInvoiceChooserBinding())
                it.property(InvoiceTypeNameProperty(dropOrderUI.dropOrderVM), block = DropOrderInvoiceSelectionBinding())
            }
        }
        // Debounce keeps only the last selection of a burst within 100 ms, so quick toggles
        // produce a single write.
        view.selectedValuesObserve().debounce(100L, TimeUnit.MILLISECONDS).takeUntilDetach(view).subscribeBy {
            // A selection containing the personal label yields "PlainInvoice"; anything else, an
            // empty selection included, yields "VATInvoice".
            val name = if (it.contains("个人")) {
                "PlainInvoice"
            } else {
                "VATInvoice"
            }
            // Assigning only on change leaves the shared invoiceTypeName untouched when the
            // selection already matches the model.
            if (name != dropOrderUI.dropOrderVM.invoiceTypeName)
                dropOrderUI.dropOrderVM.invoiceTypeName = name
        }
    }
}
