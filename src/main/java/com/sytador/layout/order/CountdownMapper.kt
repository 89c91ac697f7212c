/*
 * Ignores the tick value and returns the milliseconds left until the status deadline. The result
 * goes negative once the deadline has passed.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import io.reactivex.functions.Function

internal class CountdownMapper(private val status: OrderDetailViewModel.Status): Function<Long, Long> {
    override fun apply(t: Long): Long = status.deadline - System.currentTimeMillis()
}
