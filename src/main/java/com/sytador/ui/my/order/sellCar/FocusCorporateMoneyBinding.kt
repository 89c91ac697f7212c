package com.sytador.ui.my.order.sellCar

import com.fenlenor.dataBinding.ReverseBinding

/**
 * Reverse binding fed by FocusObservableSource, with values mapped by FocusConverter.
 */
class FocusCorporateMoneyBinding : (ReverseBinding) -> Unit {
    override fun invoke(two: ReverseBinding) {
        with(two) {
            observableSource = FocusObservableSource

            converter = FocusConverter
        }
    }
}
