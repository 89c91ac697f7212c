/*
 * Configures a OneWayBinding onto an EditText for PaymentInfoViewModel. Each invoke installs
 * PaymentInfoCorporateMoneyTextSetter as the setter and PaymentInfoCorporateMoneyFormat as the
 * converter.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.Lambda

class PaymentInfoCorporateMoneyLayout : Lambda<Unit>(1), (OneWayBinding<EditText, PaymentInfoViewModel>) -> Unit {

    override fun invoke(it: OneWayBinding<EditText, PaymentInfoViewModel>) {
        it.setSetter(PaymentInfoCorporateMoneyTextSetter)
        it.setConverter(PaymentInfoCorporateMoneyFormat)
    }

}
