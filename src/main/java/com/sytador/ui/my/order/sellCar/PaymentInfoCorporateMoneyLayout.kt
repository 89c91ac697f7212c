package com.sytador.ui.my.order.sellCar

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

class PaymentInfoCorporateMoneyLayout : Lambda<Unit>(1), (OneWayBinding) -> Unit {

    /**
     * Arity 1 matches the single OneWayBinding argument, which gets both a setter and a converter.
     */
    override fun invoke(it: OneWayBinding) {
        it.setSetter(PaymentInfoCorporateMoneySetter)
        it.setConverter(PaymentInfoCorporateMoneyConverter)
    }

}
