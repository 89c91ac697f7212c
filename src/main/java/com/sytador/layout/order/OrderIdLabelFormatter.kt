/*
 * Turns an order ID into its label; for example, A1 becomes 订单号：A1.
 */
package com.sytador.layout.order

object OrderIdLabelFormatter : (String) -> String{
    override fun invoke(orderID: String): String = "订单号：${orderID}"
}
