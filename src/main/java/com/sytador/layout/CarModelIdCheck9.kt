/*
 * True when carModelID is zero or greater; a negative value such as -1 returns false.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel

class CarModelIdCheck9(val findCarItemsUI: FindCarItemsUI) : () -> Boolean {
    override fun invoke(): Boolean {
        return  ((findCarItemsUI.viewModel as PublishFindCarViewModel).carModelID >= 0)
    }
}
