/*
 * True once the view model's carModelID is zero or more; a negative id gives false.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel

class CarModelIdCheck12(val findCarItemsUI: FindCarItemsUI) : ()-> Boolean {
    override fun invoke(): Boolean {
        return ((findCarItemsUI.viewModel as PublishFindCarViewModel).carModelID >= 0)
    }
}
