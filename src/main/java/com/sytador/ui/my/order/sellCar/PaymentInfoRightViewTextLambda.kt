/*
 * Sets up a display-only text view, right-aligned and in the shared text colour, then binds it to
 * the fragment's view model.
 */
package com.sytador.ui.my.order.sellCar

import android.view.Gravity
import android.widget.TextView
import com.sytador.Constants
import com.fenlenor.dataBinding.ViewModelBinding

class PaymentInfoRightViewTextLambda(val owner: PaymentInfoRightViewLambda) :
        Function1<TextView, Unit> {

    override fun invoke(p1: android.widget.TextView) {
        p1.gravity = Gravity.END
        p1.setTextColor(Constants.Color.textColor)
        val model = owner.owner.paymentInfoVM
        // There is no hint and no click listener, so this row only shows the bound value.
        ViewModelBinding(p1, model.javaClass, model).configureLiveData(PaymentInfoRightViewBindingLambda(this))
    }
}
