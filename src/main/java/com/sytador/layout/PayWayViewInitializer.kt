/*
 * Fills the pay-way TitleChooseView with two options, preselects the first one, and keeps the view
 * model's buyWay in step with each selection the view emits.
 */
package com.sytador.layout

import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.subscribeBy
import com.sytador.ui.DropOrderFragment
import com.sytador.widget.TitleChooseView
import org.jetbrains.anko.AnkoContext

internal class PayWayViewInitializer(private val ui: DropOrderUI, private val uiHolder: AnkoContext<DropOrderFragment>) :
    (TitleChooseView) -> Unit {
    override fun invoke(chooseView: TitleChooseView) {
        with(chooseView)
        {
            // The first label is both the default selection and the text that the subscriber below
            // checks for.
            setChooseValues("全款",
                "订单融资")
                .setSelectedValues("全款")

            // The subscription is tied to the view's lifetime through takeUntilDetach.
            selectedValuesObserve()
                .takeUntilDetach(this)
                .subscribeBy {
                    // A selection that contains the first label maps to "PayInFull". Any other
                    // selection, including an empty one, maps to "Loans".
                    ui.dropOrderVM.buyWay = if (it.contains("全款"))
                        "PayInFull"
                    else
                        "Loans"
                }
        }
    }
}
