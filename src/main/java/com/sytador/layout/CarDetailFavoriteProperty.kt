/*
 * Read-write favorite flag that passes every get and set straight to the car detail view model.
 */
package com.sytador.layout

import com.sytador.viewModel.CarDetailViewModel

internal class CarDetailFavoriteProperty(private val model: CarDetailViewModel) {
    var favorite: Boolean
        get() = model.favorite
        set(value) {
            model.favorite = value
        }
}
