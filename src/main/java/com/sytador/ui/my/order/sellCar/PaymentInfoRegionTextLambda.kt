/*
 * Reaches the view model through owner.owner, which is the fragment held by
 * PaymentInfoRegionLambda, and passes itself on so that PaymentInfoRegionBindingLambda can climb
 * the same chain. Gravity is set before the binding starts.
 */
package com.sytador.ui.my.order.sellCar

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding

/**
 * The invoice amount, end-aligned and bound to the fragment's view model through LiveData
 * (written from its caller PaymentInfoRegionBindingLambda).
 */
class PaymentInfoRegionTextLambda(val owner: PaymentInfoRegionLambda) :
        Function1<TextView, Unit> {

    override fun invoke(p1: TextView) {
        p1.gravity = Gravity.END
        val model = owner.owner.paymentInfoVM
        ViewModelBinding(p1, model.javaClass, model).configureLiveData(PaymentInfoRegionBindingLambda(this))
    }
}
