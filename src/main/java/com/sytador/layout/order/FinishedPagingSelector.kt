/*
 * Reads from store state whether paging of the buy-car order list has finished, for use in an
 * RxJava map.
 */
package com.sytador.layout.order

import com.sytador.store.State
import io.reactivex.functions.Function

object FinishedPagingSelector : Function<State, Boolean> {

    override fun apply(state: State): Boolean = state.buyCarOrder.orderListPaging.isFinished
}
