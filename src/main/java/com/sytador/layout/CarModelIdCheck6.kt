/*
 * Checks the view model's carModelID is non-negative; the cast throws for any other view model.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel

class CarModelIdCheck6(val findCarItemsUI: FindCarItemsUI) : () -> Boolean {
    override fun invoke(): Boolean {
        return  ((findCarItemsUI.viewModel as PublishFindCarViewModel).carModelID >= 0)
    }
}
