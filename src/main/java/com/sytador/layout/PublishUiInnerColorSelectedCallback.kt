/*
 * Saves the picked inner colour in the view model twice: its name in interior and the whole
 * ColorInfo in innerColor.
 */
package com.sytador.layout

import com.sytador.protobuf.car.ColorInfo

class PublishUiInnerColorSelectedCallback(private val action: PublishUiInnerColorDialogAction):
        (ColorInfo) -> Unit {
    override fun invoke(colorInfo: ColorInfo) {
        action.publishUi.viewModel.interior = colorInfo.colorName
        action.publishUi.viewModel.innerColor = colorInfo
    }
}
