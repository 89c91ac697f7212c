/*
 * Writes the status string chosen in CarStatusItemClick's dialog to the view model's state field.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel

class CarStatusSelected(private val click: CarStatusItemClick) : (String) -> Unit {
    override fun invoke(status: String) {
        ((click.findCarItemsUI).viewModel as PublishFindCarViewModel).state = status
    }
}
