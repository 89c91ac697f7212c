/*
 * Stores each CarProductInfo it receives as the view model's carProductInfo, overwriting the
 * earlier value.
 */
package com.sytador.viewModel.order

import com.sytador.protobuf.car.CarProductInfo

class CarProductInfoUpdater(private val viewModel: SellCarOrderDetailViewModel
) : (CarProductInfo) -> Unit {
    override fun invoke(it: CarProductInfo) {
        viewModel.carProductInfo = it
    }
}
