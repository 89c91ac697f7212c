package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.SellCarOrderDetail

object CommentMapper : g<SellCarOrderDetail, String> {
    /**
     * Extracts only the comment text from the full order detail.
     */
    override fun apply(it: SellCarOrderDetail) = it.comment
}
