/*
 * Sets up the corporate account row's right-aligned text view with a hint, binds it to the
 * fragment's view model, and makes a tap open the chooser.
 */
package com.sytador.ui.my.order.sellCar

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding

class PaymentInfoArrowTextLambda(val owner: PaymentInfoArrowLambda) :
        Function1<TextView, Unit> {

    override fun invoke(p1: android.widget.TextView) {
        p1.gravity = Gravity.END
        p1.hint = "请选择"
        val model = owner.owner.paymentInfoVM
        // The binding is keyed to the model's runtime class.
        ViewModelBinding(p1, model.javaClass, model).configureLiveData(PaymentInfoArrowBindingLambda(this))
        p1.setOnClickListener(PaymentInfoArrowClickListener(p1, this))
    }
}
