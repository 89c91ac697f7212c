/*
 * Configures a one-way binding from OrderDetailViewModel to a TextView, installing RefitTextSetter
 * as setter and RefitYesNoMapper as converter.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel

class RefitTextBinder : (OneWayBinding<TextView, OrderDetailViewModel>) -> Unit {
    override fun invoke(b: OneWayBinding<TextView, OrderDetailViewModel>) {
        b.setSetter(RefitTextSetter)
        b.setConverter(RefitYesNoMapper)
    }
}
