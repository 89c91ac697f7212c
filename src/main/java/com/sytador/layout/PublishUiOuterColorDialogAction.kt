/*
 * Opens the colour chooser titled "外观" for the current carModelID. It offers that model's outer
 * colours, and PublishUiOuterColorSelectedCallback stores the pick.
 */
package com.sytador.layout

import androidx.fragment.app.Fragment
import com.sytador.dialog.ColorChooseDialog
import org.jetbrains.anko.AnkoContext

class PublishUiOuterColorDialogAction(val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>):
        () -> Unit {
    override fun invoke() {
        ColorChooseDialog((holder.owner as Fragment).requireActivity())
                .title("外观")
                .carModelID(publishUi.viewModel.carModelID)
                .colorInfoList(PublishUiOuterColorsSelector)
                .show(PublishUiOuterColorSelectedCallback(this))
    }
}
