/*
 * Makes a whole order row clickable: each time the item's orderID is bound, the row gets a new
 * click listener that opens the detail page for that order.
 */
package com.sytador.layout.order

import android.view.View
import android.widget.LinearLayout
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.OrderDetailRoutes
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.viewModel.order.CarOrderViewModel

class CreateOrderItemViewLambda(
        val ui : CarOrderListUI , val fragment : OrderListFragment
) : (LiveDataBindingBuilder< LinearLayout, CarOrderViewModel.OrderItem>)->Unit
{
    override fun invoke(binding: LiveDataBindingBuilder< LinearLayout, CarOrderViewModel.OrderItem>)
    {
        // Bound to orderID only, so the listener is replaced whenever the id changes and captures
        // the current id.
        binding.property(CarOrderViewModel.OrderItem::orderID){
            it.setSetter { layout: LinearLayout, orderId: String ->
                // opens the order detail page when the item is clicked
                layout.setOnClickListener( object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The route is built from ui.isBuyCar and the captured id, then navigated
                        // by name from ui.parentNav, so one row class serves both sides.
                        FragmentTask . navigateToName(
                                ui.parentNav,
                                OrderDetailRoutes.byBuyCarAndOrderId(buyCar = ui.isBuyCar,orderId = orderId) . buildUrl())
                    }
                })
            }
        }
    }
}
