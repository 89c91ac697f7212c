/*
 * A LiveDataBindingBuilder for the check-car info LinearLayout is passed to this binder. It adds
 * one binding whose value is ShowCheckCarInfoProperty over the order detail view model, and whose
 * setter maps true and false onto the layout's visibility.
 */
package com.sytador.layout.order

import android.view.View
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

// Shows the row only while the bound flag is true
internal class SellCheckCarInfoVisibilityBinder(private val outer: OrderDetailUI, private val fragment: OrderDetailFragment) : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        // GONE, not INVISIBLE, so a hidden row takes no space in the LinearLayout. The flag comes
        // from the outer UI's orderDetailVM.
        builder.property(ShowCheckCarInfoProperty(outer.orderDetailVM)) { binding ->
            binding.setSetter { layout, visible: Boolean ->
                layout.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
