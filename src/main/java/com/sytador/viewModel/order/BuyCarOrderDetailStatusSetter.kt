/*
 * Copies onto the view model the status text and deadline, whether contract info exists, and a
 * label for the first vehicle check.
 */
package com.sytador.viewModel.order

import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.CheckVehicleResultType

internal class BuyCarOrderDetailStatusSetter(private val viewModel: BuyCarOrderDetailViewModel): (BuyCarOrderDetail) -> Unit {
    override fun invoke(detail: BuyCarOrderDetail) {
        // The !! throws if statusDeadline is null.
        viewModel.status = OrderDetailViewModel.Status(detail.statusComment, detail.statusDeadline!!)
        viewModel.showContractInfo = detail.contractInfo != null
        viewModel.firstCheckCarInfo = detail.firstCheckInfo?.let {
            // With no firstCheckInfo the label is "__". A rejected result gives the fixed
            // rejection text, and any other result gives an empty string.
            if (it.resultType === CheckVehicleResultType.ResultRejected) "已拒绝" else ""
        } ?: "__"
    }
}
