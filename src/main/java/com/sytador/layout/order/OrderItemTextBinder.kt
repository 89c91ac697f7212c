/*
 * Gives a TextView the app text color, then binds it to an OrderItem's orderID so that
 * CarOrderItemStyleBinder handles it whenever the id changes.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.viewModel.order.CarOrderViewModel

object OrderItemTextBinder : (TextView) -> Unit
{
    override fun invoke(view: TextView) {
        view.setTextColor(Constants.Color.textColor())
        ViewModelBinding<TextView, CarOrderViewModel.OrderItem>(view, CarOrderViewModel.OrderItem::class.java, null)
            .configureLiveData{ it.property(CarOrderViewModel.OrderItem::orderID, block = CarOrderItemStyleBinder())}
    }
}
