package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.helper.CommonHelper
import com.sytador.protobuf.carOrder.SellCarOrderDetail

object PriceInfoMapper : g<SellCarOrderDetail, Map<String, String>> {
    override fun apply(it: SellCarOrderDetail): Map<String, String> {
        // Vehicle price and balance are shown in 万, the deposit in 元. toMap keeps insertion order,
        // so rows read price, deposit, then balance.
        var list = listOf("车辆价格" to "${CommonHelper.formatAmount(it.productPrice)}万")
        if (it.depositReceipted != null) {
            list = list + ("定金金额" to "${CommonHelper.formatPrice(it.depositReceipted.amountTotal)}元")
        }
        if (it.lastFundsPayment != null) {
            list = list + ("尾款金额" to "${CommonHelper.formatAmount(it.lastFundsPayment.amountTotal)}万")
        }
        return list.toMap()
    }
}
