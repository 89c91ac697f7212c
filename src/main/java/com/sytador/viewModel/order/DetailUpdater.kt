/*
 * Copies display state from an order detail onto the view model. It sets the status comment and
 * deadline, the first-check text, and flags that decide whether the contract, check-car and
 * received-funds sections are shown.
 */
package com.sytador.viewModel.order

import com.sytador.protobuf.carOrder.CheckVehicleResultType
import com.sytador.protobuf.carOrder.SellCarOrderDetail

class DetailUpdater(private val viewModel: SellCarOrderDetailViewModel
) : (SellCarOrderDetail) -> Unit {
    override fun invoke(it: SellCarOrderDetail) {
        viewModel.status = OrderDetailViewModel.Status(
            it.statusComment,
            it.statusDeadline.toLong()
        )
        viewModel.showContractInfo = it.contractInfo != null
        // A missing first check result gives "__", and a ResultRejected type gives "已拒绝". Any
        // other result gives an empty string.
        viewModel.firstCheckCarInfo = when {
            it.firstCheckResult == null -> "__"
            it.firstCheckResult.resultType == CheckVehicleResultType.ResultRejected -> "已拒绝"
            else -> ""
        }
        viewModel.showCheckCarInfo = it.firstCheckSetting != null
        // True when the deposit receipt or the last funds payment is present, or both.
        viewModel.showReceiptedFundsInfo = it.depositReceipted != null || it.lastFundsPayment != null
    }
}
