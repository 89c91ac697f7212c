/*
 * Turns a buy-car order detail into a name, comment and total triple, using empty strings and 0
 * wherever a value is null.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object AmountTotalMapper: Function<BuyCarOrderDetail, Triple<String, String, Long>> {
    override fun apply(detail: BuyCarOrderDetail): Triple<String, String, Long> {
        // If orderFundPortions is missing, the result falls through to ("", "", 0L).
        return detail.orderFundPortions?.let {
            Triple(
                    it.amountName ?: "",
                    it.amountComment ?: "",
                    it.amountTotal ?: 0L
            )
        } ?: Triple("", "", 0L)
    }
}
