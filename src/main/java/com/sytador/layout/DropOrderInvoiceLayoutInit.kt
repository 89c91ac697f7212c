/*
 * Initializer for the invoice section's linear layout that hooks the layout's live-data builder to
 * a copy of the view model's carrier type property, so the section reacts whenever the carrier
 * choice changes.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.DropOrderViewModel
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.AnkoContext

internal class DropOrderInvoiceLayoutInit(private val dropOrderUI: DropOrderUI, private val uiInlined: AnkoContext<*>)
    : (LiveDataBindingBuilder<_LinearLayout, DropOrderViewModel>) -> Unit {

    override fun invoke(bindableLiveData: LiveDataBindingBuilder<_LinearLayout, DropOrderViewModel>) {
        bindableLiveData.apply {
            // Layout visibility follows the view model's carrier type through
            // DropOrderSmallCarrierVisibilityBinder.
            property(CarrierTypePropertyCopy(dropOrderUI.dropOrderVM), block = DropOrderSmallCarrierVisibilityBinder())
        }
    }
}
