package com.sytador.layout

import com.fenlenor.dataBinding.bind
import com.sytador.ui.DropOrderFragment
import com.sytador.widget.CarProductInfoSimpleView
import org.jetbrains.anko.AnkoContext

internal class CarInfoViewInitializer(private val ui: DropOrderUI, private val uiHolder: AnkoContext<DropOrderFragment>) :
    (CarProductInfoSimpleView) -> Unit {
    /**
     * Each field gets its own setter.
     */
    override fun invoke(view: CarProductInfoSimpleView) {
        view.bind(ui.dropOrderVM) {
            bindProperty(DropOrderIdProperty(ui.dropOrderVM), binder = IdSetter)
            bindProperty(DropOrderNameProperty(ui.dropOrderVM), binder = NameSetter)
            bindProperty(DropOrderDesProperty(ui.dropOrderVM), binder = DesSetter)
            // Price and guide price share one binder, so PriceSetter gets both values at once.
            bindProperty(
                DropOrderPriceProperty(ui.dropOrderVM),
                DropOrderGuidePriceProperty(ui.dropOrderVM),
                binder = PriceSetter
            )
        }
    }
}
