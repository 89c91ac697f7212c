/*
 * Installs RemarkVisibilityLambda as the one-way binding's setter, passing itself so the setter
 * can reach txtRight through parent.parent.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

internal class RemarkOneWayLambda(val parent: RemarkBindingLambda)
    : (OneWayBinding<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(binding: OneWayBinding<_LinearLayout, OrderDetailViewModel>) {
        binding.setSetter(RemarkVisibilityLambda(this))
    }
}
