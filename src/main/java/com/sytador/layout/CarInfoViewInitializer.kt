/*
 * Binds a CarProductInfoSimpleView to the drop-order view model through a ViewModelBinding built
 * from the view model and its class. Id, name and description each drive their own binding block.
 * Price and guide price share PriceBinding.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.ui.DropOrderFragment
import com.sytador.widget.CarProductInfoSimpleView
import org.jetbrains.anko.AnkoContext

internal class CarInfoViewInitializer(private val ui: DropOrderUI, private val uiHolder: AnkoContext<DropOrderFragment>) :
    (CarProductInfoSimpleView) -> Unit {
    override fun invoke(view: CarProductInfoSimpleView) {
        ViewModelBinding(view, ui.dropOrderVM.javaClass, ui.dropOrderVM).configureLiveData {
            it.property(DropOrderIdProperty(ui.dropOrderVM), block = CarIdBinding)
            it.property(DropOrderNameProperty(ui.dropOrderVM), block = CarNameBinding)
            it.property(DropOrderDesProperty(ui.dropOrderVM), block = SimpleInfoBinding)
            // The two price properties are registered in a single call, so PriceBinding is given
            // both of them together.
            it.property(
                DropOrderPriceProperty(ui.dropOrderVM),
                DropOrderGuidePriceProperty(ui.dropOrderVM),
                block = PriceBinding
            )
        }
    }
}
