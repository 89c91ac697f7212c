package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object PriceInfoMapper: g<BuyCarOrderDetail, Map<String, String>> {
    override fun apply(detail: BuyCarOrderDetail): Map<String, String> {
        // Duplicate fund names keep the last value; null portions yield an empty map.
        return detail.orderFundPortions?.portionList?.map { Pair(it.fundName, it.fundValue) }?.toMap() ?: emptyMap()
    }
}
