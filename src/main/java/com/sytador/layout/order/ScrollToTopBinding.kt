/*
 * Configures the one-way binding from the order view model to the RecyclerView by installing
 * ScrollToTopHandler as its setter. It keeps the registration so the handler can reach the view
 * model through it.
 */
package com.sytador.layout.order

import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.CarOrderViewModel

class ScrollToTopBinding(
    val registration: ScrollToTopRegistration
) : (OneWayBinding<RecyclerView, CarOrderViewModel>) -> Unit {

    override fun invoke(binding: OneWayBinding<RecyclerView, CarOrderViewModel>) {
        binding.setSetter(ScrollToTopHandler(this))
    }
}
