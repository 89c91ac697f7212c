/*
 * Sets up the check-car info title row. It adds a right arrow, creates the right-side text view
 * with end gravity, and stores that view in txtRight so later text updates can reach it.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.CheckCarRoutes
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.widget.TitleTextView
import kotlin.jvm.internal.Ref

internal class CheckCarInfoTitleBinder(val txtRight: Ref.ObjectRef<TextView>, val ui: OrderDetailUI, val owner: OrderDetailFragment)
    : (TitleTextView) -> Unit {
    override fun invoke(titleTextView: TitleTextView) {
        titleTextView.rightArrow()
        titleTextView.rightView {
            txtRight.element = this.apply {
                gravity = Gravity.END
            }
        }
        titleTextView.setOnClickListener {
            // isBuyCarOrder and orderID are read at click time, so the route always matches the
            // view model's current order.
            FragmentTask.navigateToName(NavManager.findParentNav(owner), CheckCarRoutes.byBuyCarAndOrderId(ui.orderDetailVM.isBuyCarOrder, ui.orderDetailVM.orderID).buildUrl())
        }

    }


}
