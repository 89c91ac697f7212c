package com.sytador.ui.my.order.sellCar

import com.fenlenor.dataBinding.ReverseBinding
import kotlin.jvm.internal.Lambda

class CheckCarInfoAddressLayout : Lambda<Unit>(1), (ReverseBinding) -> Unit {

    /**
     * Arity 1 passed to Lambda matches invoke's single ReverseBinding argument.
     */
    override fun invoke(it: ReverseBinding) {
        it.setObservableSource(CheckCarInfoAddressText)
    }

}
