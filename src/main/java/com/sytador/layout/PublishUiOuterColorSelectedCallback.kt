/*
 * Saves the picked outer colour in the view model: its name in facade and the whole ColorInfo in
 * outerColor.
 */
package com.sytador.layout

import com.sytador.protobuf.car.ColorInfo

class PublishUiOuterColorSelectedCallback(private val action: PublishUiOuterColorDialogAction):
        (ColorInfo) -> Unit {
    override fun invoke(colorInfo: ColorInfo) {
        action.publishUi.viewModel.facade = colorInfo.colorName
        action.publishUi.viewModel.outerColor = colorInfo
    }
}
