/*
 * On click, opens the receipted funds page for the view model's orderID. The ID is put into
 * ReceiptedFundsRoutes extras and read back as a String, or else an IllegalArgumentException is
 * thrown. It is then appended URL-encoded to the route name.
 */
package com.sytador.layout.order

import android.net.Uri
import android.view.View
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ReceiptedFundsRoutes

internal class ReceiptedFundsClickListener(private val view: View,
    private val parent: ReceiptedFundsTitleLambda) : View.OnClickListener {
  override fun onClick(clicked: View) {
    val task = NavManager.findParentNav(parent.owner)
    val arguments = ReceiptedFundsRoutes.route(
        parent.ui.orderDetailVM.orderID).intentBuilder.extras
    val builder = StringBuilder("user/order/receiptedFundsInfo")
    // the route needs orderID as a query parameter
    val orderID = arguments.get("orderID") as? String
        ?: throw IllegalArgumentException("\u672a\u8bbe\u7f6e\u5fc5\u9700\u53c2\u6570 orderID")
    // Uri.encode turns an ID such as a&b into a%26b, which keeps it a single query value.
    FragmentTask.navigateToName(task,
        builder.append("?").append("orderID=").append(Uri.encode(orderID)).toString())
  }
}
