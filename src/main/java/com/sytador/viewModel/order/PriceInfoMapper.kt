/*
 * Makes ordered label-to-value price maps for display. They come either from a buy-car order's
 * fund portions or from a sell-car order's price, deposit and final-payment fields.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.helper.formatAmount
import com.sytador.helper.toPrice
import com.sytador.protobuf.carOrder.SellCarOrderDetail

internal object PriceInfoMapper: Function<BuyCarOrderDetail, Map<String, String>> {
    override fun apply(detail: BuyCarOrderDetail): Map<String, String> {
        // Missing fund portions or a missing portion list give an empty map. If a fundName
        // repeats, the last value wins.
        return detail.orderFundPortions?.portionList?.map { Pair(it.fundName, it.fundValue) }?.toMap() ?: emptyMap()
    }
}

object SellCarPriceInfoMapper : Function<SellCarOrderDetail, Map<String, String>> {
    override fun apply(it: SellCarOrderDetail): Map<String, String> {
        // The product price always comes first. The deposit and final payment are added only when
        // present, in that order.
        var list = listOf("车辆价格" to "${formatAmount(it.productPrice)}万")
        if (it.depositReceipted != null) {
            // The deposit is formatted with toPrice and its own unit suffix, while the other two
            // use formatAmount.
            list = list + ("定金金额" to "${it.depositReceipted.amountTotal.toPrice()}元")
        }
        if (it.lastFundsPayment != null) {
            list = list + ("尾款金额" to "${formatAmount(it.lastFundsPayment.amountTotal)}万")
        }
        return list.toMap()
    }
}
