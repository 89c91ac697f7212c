/*
 * Wraps the view model's product status as a property, and reads and writes pass straight through,
 * so the view model stays the only storage.
 */
package com.sytador.layout

import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus` as CarProductStatus
import com.sytador.viewModel.CarDetailViewModel

internal class CarDetailStatusProperty(private val model: CarDetailViewModel) {
    var status: CarProductStatus
        get() = model.status
        set(value) {
            model.status = value
        }
}
