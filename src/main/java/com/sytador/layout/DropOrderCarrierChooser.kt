/*
 * Sets up the two-option carrier chooser with the first option preselected, and writes the user's
 * choice into the order view model's carrierType.
 */
package com.sytador.layout

import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.subscribeBy
import com.sytador.widget.TitleChooseView
import org.jetbrains.anko.AnkoContext

internal class DropOrderCarrierChooser(private val dropOrderUI: DropOrderUI, private val uiInlined: AnkoContext<*>)
    : (TitleChooseView) -> Unit {

    override fun invoke(view: TitleChooseView) {
        view.setSelectedValues("大板车")
        view.setChooseValues("大板车", "小板车")
        view.selectedValuesObserve().takeUntilDetach(view).subscribeBy {
            // Any selection containing the first label maps to "Larger"; every other selection, an
            // empty one included, maps to "Small".
            dropOrderUI.dropOrderVM.carrierType = if (it.contains("大板车")) "Larger"
            else "Small"
        }
    }
}
