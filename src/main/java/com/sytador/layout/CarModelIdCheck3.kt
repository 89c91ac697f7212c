/*
 * Returns true when carModelID is at least zero, for example 0 passes but -1 fails.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel

class CarModelIdCheck3(val findCarItemsUI: FindCarItemsUI) : () -> Boolean {
    override fun invoke(): Boolean {
        return  ((findCarItemsUI.viewModel as PublishFindCarViewModel).carModelID >= 0)
    }
}
