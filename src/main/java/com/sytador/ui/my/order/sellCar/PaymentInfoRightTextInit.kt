/*
 * Sets up the right-hand TextView of a title row: it is end-aligned, uses the primary text color
 * and is bound to the fragment's payment info view model.
 */
package com.sytador.ui.my.order.sellCar

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants

internal class PaymentInfoRightTextInit(val parent: PaymentInfoRightViewInit): (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.gravity = Gravity.END
        view.setTextColor(Constants.Color.textPrimary)
        // The model comes from the fragment held by the parent initializer. This object is passed
        // to PaymentInfoRightTextLiveDataInit for the live-data setup.
        val model = parent.fragment.paymentInfoVM
        ViewModelBinding(view, model.javaClass, model).configureLiveData(PaymentInfoRightTextLiveDataInit(this))
    }
}
