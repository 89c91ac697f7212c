/*
 * Configures the one-way status binding so that each status value goes to CountdownBinding, which
 * starts or restarts the countdown on the TextView.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Lambda

internal class CountdownOneWay(val outer: CountdownBindingBuilder): Lambda<Unit>(1),
        Function1<OneWayBinding<TextView, OrderDetailViewModel>, Unit> {
    operator override fun invoke(binding: OneWayBinding<TextView, OrderDetailViewModel>): Unit {
        binding.setSetter(CountdownBinding(this@CountdownOneWay))
        return Unit
    }

}
