/*
 * Exposes the view model's details map as a read-write property that reads from and writes to it
 * directly.
 */
package com.sytador.layout

import com.sytador.viewModel.CarDetailViewModel

internal class CarDetailDetailsProperty(private val model: CarDetailViewModel) {
    var details: Map<String, String>
        get() = model.details
        set(value) {
            model.details = value
        }
}
