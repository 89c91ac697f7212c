/*
 * An RxJava Function that maps an order detail to its comment string.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.SellCarOrderDetail

object CommentMapper : Function<SellCarOrderDetail, String> {
    override fun apply(it: SellCarOrderDetail) = it.comment
}
