/*
 * Sets up the contract title row on the order detail page. A right arrow and an end-aligned "查看合同"
 * label mark the row as a link, and a tap anywhere on it opens the contract details for the order
 * shown.
 */
package com.sytador.layout.order

import android.view.Gravity
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ContractDetailsRoutes
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.widget.TitleTextView

internal class ContractTitleBinder(private val outer: OrderDetailUI, private val fragment: OrderDetailFragment) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        // The arrow and the label are added before the listener, which is set on the whole row
        // view.
        view.rightArrow()
        view.rightView {
            this.text = "查看合同"
            this.gravity = Gravity.END
        }
        view.setOnClickListener {
            val nav = NavManager.findParentNav(fragment)
            // isBuyCarOrder picks the buy or sell contract route before orderId is attached. The
            // parent nav is looked up on each click.
            FragmentTask.navigateToName(nav, ContractDetailsRoutes.byBuyCar(outer.orderDetailVM.isBuyCarOrder)
                .withOrderId(outer.orderDetailVM.orderID).buildUrl())
        }
    }
}
