/*
 * Binds the contract row's visibility on the order detail page to ShowContractInfoProperty of the
 * outer UI's view model, through a LiveData binding on the row's LinearLayout.
 */
package com.sytador.layout.order

import android.view.View
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

// Shows the row only while the bound flag is true
internal class ContractVisibilityBinder(private val outer: OrderDetailUI, private val fragment: OrderDetailFragment) : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    /**
     * The setter's layout is the LinearLayout the builder was made for, so the whole row is
     * hidden, not a single child.
     */
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        // A false flag sets GONE, so the contract row leaves no gap. The flag is read from the
        // outer UI's view model.
        builder.property(ShowContractInfoProperty(outer.orderDetailVM)) { binding ->
            binding.setSetter { layout, visible: Boolean ->
                layout.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
