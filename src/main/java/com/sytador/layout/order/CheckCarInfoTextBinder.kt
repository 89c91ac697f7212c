/*
 * Keeps the first check-car info row in step with the view model. The "__" value hides the row,
 * and any other value shows it, with the text written into the TextView held by txtRight.
 */
package com.sytador.layout.order

import android.view.View
import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Ref
import org.jetbrains.anko._LinearLayout

internal class CheckCarInfoTextBinder(val txtRight: Ref.ObjectRef<TextView>, val ui: OrderDetailUI, val owner: OrderDetailFragment)
    : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        builder.property(ui.orderDetailVM::firstCheckCarInfo) {
            it.setSetter { t: _LinearLayout, v: String ->
                t.visibility = if (v == "__") View.GONE else View.VISIBLE
                // The !! throws if txtRight has not been filled before the first value arrives.
                // The text is also written while the row is hidden.
                txtRight.element!!.text = v
            }
        }
    }
}
