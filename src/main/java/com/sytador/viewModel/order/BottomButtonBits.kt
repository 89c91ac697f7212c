/*
 * Maps an order detail to a BitSet of bottom-button flags. The order status decides which of bits
 * 0 to 8 are set, and a closed stage also sets bit 9.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Stage` as Stage
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Status` as Status

import java.util.BitSet

object BottomButtonBits : Function<SellCarOrderDetail, BitSet> {
    override fun apply(it: SellCarOrderDetail): BitSet {
        // A new BitSet is built on every call, so no two results share one instance.
        val bits = BitSet()
        // NewOrder and WaitingResetCheckSetting each set two bits, and the other listed statuses
        // set one. Any status not listed sets none.
        when (it.orderStatus) {

            Status.NewOrder -> {
                bits.set(0)
                bits.set(1)
            }
            Status.WaitingSignContract -> bits.set(2)
            Status.WaitingConfirmedDepositPayment -> bits.set(3)
            Status.WaitingSubmitFundsAccountSetting -> bits.set(4)
            Status.WaitingSubmitCheckSetting -> bits.set(5)
            Status.WaitingResetCheckSetting -> {
                bits.set(6)
                bits.set(7)
            }
            Status.WaitingConfirmedLastFundsPayment -> bits.set(8)
            else -> {}
        }
        // This check does not depend on the status. For example, a closed order whose status is
        // NewOrder yields bits 0, 1 and 9.
        if (it.orderStage == Stage.StageClosed) {
            bits.set(9)
        }
        return bits
    }

}
