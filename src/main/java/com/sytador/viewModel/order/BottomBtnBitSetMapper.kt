/*
 * Maps an order detail to a BitSet of bottom-button flags. The order status picks one or two bit
 * indices, and a closed stage adds bit 12 on top. Any status not listed leaves the set empty apart
 * from that closed-stage bit.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.BuyCarOrderStageStatus
import java.util.BitSet
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Status`
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Stage`

internal object BottomBtnBitSetMapper: Function<BuyCarOrderDetail, BitSet> {
    // Each set bit marks a bottom button that applies to the order's current status
    override fun apply(detail: BuyCarOrderDetail): BitSet {
        // A new BitSet is made on each call, so one emission never carries over bits from an
        // earlier order state.
        val bitSet = BitSet()
        when (detail.orderStatus) {
            `BuyCarOrderStageStatus$Status`.WaitingConfirmProduct, `BuyCarOrderStageStatus$Status`.NewOrder -> bitSet.set(0)
            `BuyCarOrderStageStatus$Status`.WaitingPayDeposit -> bitSet.set(1)
            `BuyCarOrderStageStatus$Status`.WaitingSignContract -> bitSet.set(2)
            `BuyCarOrderStageStatus$Status`.WaitingPayFirstFunds -> bitSet.set(4)
            `BuyCarOrderStageStatus$Status`.WaitingPayLastFunds -> bitSet.set(10)
            // This is the only status that sets two bits.
            `BuyCarOrderStageStatus$Status`.WaitingSubmitReceiptCheckVehicleResult -> {
                bitSet.set(8)
                bitSet.set(9)
            }
            `BuyCarOrderStageStatus$Status`.WaitingSubmitReceiverSetting -> bitSet.set(7)
            `BuyCarOrderStageStatus$Status`.WaitingSubmitProductReceiptedEvidence -> bitSet.set(11)
            else -> {}
        }
        // This check does not depend on the status, so a closed order in WaitingPayDeposit gets
        // bits 1 and 12.
        if (detail.orderStage == `BuyCarOrderStageStatus$Stage`.StageClosed) {
            bitSet.set(12)
        }
        return bitSet
    }
}
