package com.sytador.layout.order

import a.a.e.b.a_2
import com.fenlenor.dataBinding.OneWayBinding
import com.fenlenor.extensions.liveDataToObservable
import com.sytador.viewModel.order.CarOrderViewModel
import org.jetbrains.anko.c.l
import java.util.concurrent.TimeUnit

class ObservableSourceBinder(val ui: CarOrderListUI): (OneWayBinding<l, CarOrderViewModel>) -> Unit {
    override fun invoke(binding: OneWayBinding<l, CarOrderViewModel>) {
        // The source is selectedStatus as an observable, passed through a(...) and a(500 ms).
        binding.observableSource = {
            ui.carOrderVM.selectedStatus.liveDataToObservable()
                    .a(a_2.a())
                    .a(500L, TimeUnit.MILLISECONDS)
        }
        binding.setSetter { t, value ->
            val tabTitle = ui.carOrderVM.orderStatus.value!![value]
            (0 until t.b()).mapNotNull { t.a(it) }.first { it.b() == tabTitle }.c()
        }
    }
}
