/*
 * Prepares the personal money EditText: right-aligned, set up for money entry by bindMoneyInput,
 * and given a hint. It is then bound to the fragment's view model in two passes on one
 * ViewModelBinding.
 */
package com.sytador.ui.my.order.sellCar

import android.view.Gravity
import android.widget.EditText
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.helper.bindMoneyInput

class PaymentInfoInputTextLambda(val owner: PaymentInfoInputLambda) :
        Function1<EditText, Unit> {

    override fun invoke(p1: android.widget.EditText) {
        p1.gravity = Gravity.END
        p1.bindMoneyInput()
        p1.hint = "请输入"
        val model = owner.owner.paymentInfoVM
        val binding = ViewModelBinding(p1, model.javaClass, model)
        binding.configureLiveData(PaymentInfoInputBindingLambda(this))
        // The property pass, run after the live-data pass, adds a focus binding and a second Long
        // money binding.
        binding.configureProperty(PaymentInfoInputSecondBindingLambda(this))
    }
}
