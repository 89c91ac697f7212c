/*
 * A converter that turns an order status into its comment text. OrderDetailStatusBinder uses it as
 * the value the status title displays.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Lambda

internal object StatusCommentGetter: Lambda<String>(1), Function1<OrderDetailViewModel.Status, String> {
    operator override fun invoke(status: OrderDetailViewModel.Status): String {
        return status.comment
    }

}
