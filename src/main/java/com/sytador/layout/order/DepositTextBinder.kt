/*
 * Binds the order's deposit amount to the deposit row. The row's visibility follows whether the
 * amount is positive. The amount, formatted by CommonHelper.formatPrice with 元 appended, goes into
 * the right-hand TextView held in the txtRight holder, which DepositTitleBinder fills when it
 * builds that view.
 */
package com.sytador.layout.order

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.helper.CommonHelper
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import org.jetbrains.anko._LinearLayout

internal class DepositTextBinder(private val txtRight: Ref.ObjectRef<TextView>, private val outer: OrderDetailUI, private val activity: FragmentActivity) : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        // Zero or negative deposits hide the row: amount 0 gives GONE, and 1 gives VISIBLE. The
        // text is still set either way.
        builder.property(DepositAmountProperty(outer.orderDetailVM)) { binding ->
            binding.setSetter { layout, amount: Long ->
                layout.visibility = if (amount > 0L) View.VISIBLE else View.GONE
                // txtRight is a late-initialised reference set when the right view is built
                val right: Any? = txtRight.element
                // Visibility is already set before this check, so even a hidden row throws if the
                // right view was never built.
                if (right == null) {
                    // Throws UninitializedPropertyAccessException naming txtRight, so a missing
                    // right view fails at once instead of the amount going nowhere.
                    Intrinsics.throwUninitializedPropertyAccessException("txtRight")
                }
                (right as TextView).text = "${CommonHelper.formatPrice(amount)}元"
            }
        }
    }
}
