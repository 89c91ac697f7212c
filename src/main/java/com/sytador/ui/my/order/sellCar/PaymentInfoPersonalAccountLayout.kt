/*
 * Configures a OneWayBinding onto a TextView for PaymentInfoViewModel. Each invoke installs
 * PaymentInfoPersonalAccountTextSetter as the setter and PaymentInfoAccountListName as the
 * converter.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.Lambda

class PaymentInfoPersonalAccountLayout : Lambda<Unit>(1), (OneWayBinding<TextView, PaymentInfoViewModel>) -> Unit {

    override fun invoke(it: OneWayBinding<TextView, PaymentInfoViewModel>) {
        it.setSetter(PaymentInfoPersonalAccountTextSetter)
        it.setConverter(PaymentInfoAccountListName)
    }

}
