package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object RemarkMapper: Function<BuyCarOrderDetail, String> {
    /**
     * No default for an absent remark: RxJava's map fails on the null.
     */
    override fun apply(detail: BuyCarOrderDetail): String {
        return detail.comment
    }
}
