/*
 * Writes the canton picked in the area dialog to the view model's cardArea, ignoring the index
 * list.
 */
package com.sytador.layout

import com.sytador.model.local.Canton
import com.sytador.viewModel.PublishFindCarViewModel

class AreaSelected(private val click: AreaChooseClick) : (List<Int>, Canton) -> Unit {
    override fun invoke(list: List<Int>, canton: Canton) {
        ((click.findCarItemsUI).viewModel as PublishFindCarViewModel).cardArea = canton
    }
}
