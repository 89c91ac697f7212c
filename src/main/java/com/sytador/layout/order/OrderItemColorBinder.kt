/*
 * Gives a TextView the shared text color and binds it to an OrderItem's statusComment, so each new
 * comment is written through TextViewSetter, which skips unchanged text.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.viewModel.order.CarOrderViewModel

object OrderItemColorBinder: (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.setTextColor(Constants.Color.textColor())
        ViewModelBinding(view, CarOrderViewModel.OrderItem::class.java, null).configureLiveData {
            it.property(CarOrderViewModel.OrderItem::statusComment) { binding ->
                binding.setSetter(TextViewSetter)
            }
        }
    }
}
