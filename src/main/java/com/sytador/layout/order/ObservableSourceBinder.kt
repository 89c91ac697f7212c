/*
 * Binds a tab layout one way to the view model's selectedStatus key. The source emits status
 * changes, and the setter turns each key into a tab title through the orderStatus map and selects
 * the first tab with that title.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.fenlenor.extensions.toObservable
import com.sytador.viewModel.order.CarOrderViewModel
import org.jetbrains.anko.design._TabLayout
import java.util.concurrent.TimeUnit

class ObservableSourceBinder(val ui: CarOrderListUI): (OneWayBinding<_TabLayout, CarOrderViewModel>) -> Unit {
    override fun invoke(binding: OneWayBinding<_TabLayout, CarOrderViewModel>) {
        // The source is selectedStatus as an observable, passed through distinctUntilChanged() and debounce(500 ms).
        binding.observableSource = {
            ui.carOrderVM.selectedStatus.toObservable()
                    .distinctUntilChanged()
                    .debounce(500L, TimeUnit.MILLISECONDS)
        }
        // orderStatus must already hold a map here or !! throws, and first throws if no tab's text
        // equals the looked-up title.
        binding.setSetter { t: _TabLayout, value: String ->
            val tabTitle = ui.carOrderVM.orderStatus.value!![value]
            (0 until t.tabCount).mapNotNull { t.getTabAt(it) }.first { it.text == tabTitle }.select()
        }
    }
}
