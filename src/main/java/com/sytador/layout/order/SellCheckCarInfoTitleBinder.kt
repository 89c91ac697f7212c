/*
 * Configures the check-car info title row of the sell-order detail screen: a right arrow, an
 * end-aligned right view, and a click listener that opens the check-car show screen for the detail
 * view model's order. The URL is assembled by hand from the route's extras rather than taken from
 * the route object.
 */
package com.sytador.layout.order

import android.net.Uri
import android.view.Gravity
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.CheckCarInfoShowRoutes
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.widget.TitleTextView

/**
 * The orderID is read back from the route's argument bundle, then URL-encoded into the query
 * string.
 */
internal class SellCheckCarInfoTitleBinder(private val outer: OrderDetailUI, private val fragment: OrderDetailFragment) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.rightArrow()
        view.rightView {
            this.gravity = Gravity.END
        }
        view.setOnClickListener {
            // The nav and the route are both resolved inside the listener, so each click uses the
            // order ID that is current at that moment.
            val nav = NavManager.findParentNav(fragment)
            val bundle = CheckCarInfoShowRoutes.byOrderId(outer.orderDetailVM.orderID).route.extras
            val builder = StringBuilder("user/order/checkCar/show")
            // The route cannot be built without its orderID argument
            val orderID = bundle.get("orderID") as? String
                ?: throw IllegalArgumentException("未设置必需参数 orderID")
            // Encoding stops an orderID with '&', '?' or spaces from splitting the query; for
            // example "a&b" becomes "a%26b".
            FragmentTask.navigateToName(nav, builder.append("?").append("orderID=").append(Uri.encode(orderID)).toString())
        }
    }
}
