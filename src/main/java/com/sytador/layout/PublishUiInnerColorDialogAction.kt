/*
 * Opens the colour chooser titled "内饰" for the current carModelID. It offers that model's inner
 * colours, and PublishUiInnerColorSelectedCallback stores the pick.
 */
package com.sytador.layout

import androidx.fragment.app.Fragment
import com.sytador.dialog.ColorChooseDialog
import org.jetbrains.anko.AnkoContext

class PublishUiInnerColorDialogAction(val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>):
        () -> Unit {
    override fun invoke() {
        ColorChooseDialog((holder.owner as Fragment).requireActivity())
                .title("内饰")
                .carModelID(publishUi.viewModel.carModelID)
                .colorInfoList(PublishUiInnerColorsSelector)
                .show(PublishUiInnerColorSelectedCallback(this))
    }
}
