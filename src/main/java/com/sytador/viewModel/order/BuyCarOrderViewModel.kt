/*
 * Mirrors the buy-car order slice of the shared store into this view model's LiveData. Five
 * separate store subscriptions each pick one field, skip repeated values, wait for 500 ms of quiet
 * and then publish the value. Two of them also keep the current selection valid. The order-list
 * subscription turns each stored item into an OrderItem and uses setButtonCfg to encode the
 * applicable action buttons as bits. All subscriptions share one CompositeDisposable, which
 * onCleared disposes.
 */
package com.sytador.viewModel.order

import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.sytador.protobuf.carOrder.BuyCarOrderListItem
import com.sytador.protobuf.carOrder.BuyCarOrderStageStatus
import com.sytador.store.store
import io.reactivex.disposables.CompositeDisposable
import java.util.BitSet
import java.util.concurrent.TimeUnit
import com.sytador.helper.setLiveDataValue
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Status`
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Stage`

class BuyCarOrderViewModel : CarOrderViewModel() {
    /**
     * Holds every store subscription made in init so they can all be cancelled together in
     * onCleared.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    init {
        // distinctUntilChanged runs before debounce, so unchanged emissions caused by other parts
        // of the state do not restart the 500 ms timer. Only the last value of a burst reaches the
        // LiveData.
        disposable.addDisposable(store.observeState()
            .map { state -> state.buyCarOrder.timeRanges }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeBy { timeRanges ->
                mTimeRanges.setLiveDataValue(timeRanges)
                // If the selected time is not among the new ranges, the first key becomes the
                // selection. An empty map leaves the selection untouched.
                if (timeRanges.isNotEmpty() && !timeRanges.containsKey(selectedTime.value)) {
                    selectedTime.setLiveDataValue(timeRanges.keys.first())
                }
            })

        disposable.addDisposable(store.observeState()
            .map { state -> state.buyCarOrder.orderStatus }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeBy { orderStatus ->
                mOrderStatus.setLiveDataValue(orderStatus)
                // Applies the same fallback to statuses: a selection missing from the new keys is
                // replaced by the first key, unless the map is empty.
                if (orderStatus.isNotEmpty() && !orderStatus.containsKey(selectedStatus.value)) {
                    selectedStatus.setLiveDataValue(orderStatus.keys.first())
                }
            })

        // The store's own selection is also pushed here, so this LiveData is written both by this
        // stream and by the fallback above.
        disposable.addDisposable(store.observeState()
            .map { state -> state.buyCarOrder.selectedTime }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeBy { selectedTime ->
                this.selectedTime.setLiveDataValue(selectedTime)
            })

        disposable.addDisposable(store.observeState()
            .map { state -> state.buyCarOrder.selectedOrderStatus }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeBy { selectedStatus ->
                this.selectedStatus.setLiveDataValue(selectedStatus)
            })

        // The paging ids set the list order. mapNotNull drops any id that has no entry in
        // orderListItem, so the list can be shorter than the id list.
        disposable.addDisposable(store.observeState()
            .map { state ->
                state.buyCarOrder.orderListPaging.getAllIds().mapNotNull { state.buyCarOrder.orderListItem[it] }
            }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { list ->
                list.map { carOrderItem ->
                    OrderItem(
                        carOrderItem.orderId,
                        carOrderItem.createTime,
                        carOrderItem.carProduct,
                        carOrderItem.orderStatusComment,
                        carOrderItem.statusDeadline,
                        setButtonCfg(carOrderItem)
                    )
                }
            }
            .subscribeBy { orderItems ->
                mOrderItems.setLiveDataValue(orderItems)
                // An empty list does not reset displayStatus, which keeps its previous value.
                if (orderItems.isNotEmpty()) {
                    displayStatus.setLiveDataValue(1)
                }
            })
    }

    // Each set bit is the index of an action button shown for the order
    private fun setButtonCfg(carOrderItem: BuyCarOrderListItem): BitSet {
        val buttonList = BitSet()
        // Bit 3 does not depend on the status. For example, an order waiting for a deposit that
        // can also submit an invoice yields bits {1, 3}.
        if (carOrderItem.canSubmitInvoice) {
            buttonList.set(3)
        }
        // Statuses not listed below add no bit.
        when (carOrderItem.orderStatus) {
            `BuyCarOrderStageStatus$Status`.NewOrder,
            `BuyCarOrderStageStatus$Status`.WaitingConfirmProduct -> {
                buttonList.set(0)
            }
            `BuyCarOrderStageStatus$Status`.WaitingPayDeposit -> {
                buttonList.set(1)
            }
            `BuyCarOrderStageStatus$Status`.WaitingSignContract -> {
                buttonList.set(2)
            }
            `BuyCarOrderStageStatus$Status`.WaitingPayFirstFunds -> {
                buttonList.set(4)
            }
            `BuyCarOrderStageStatus$Status`.WaitingSubmitFirstCheckResult,
            `BuyCarOrderStageStatus$Status`.WaitingResubmitFirstCheckResult -> {
                buttonList.set(5)
            }
            `BuyCarOrderStageStatus$Status`.WaitingTransitCame -> {
                buttonList.set(6)
            }
            `BuyCarOrderStageStatus$Status`.WaitingSubmitReceiverSetting -> {
                buttonList.set(7)
            }
            `BuyCarOrderStageStatus$Status`.WaitingSubmitReceiptCheckVehicleResult -> {
                // This status is the only one that sets two bits, 8 and 9.
                buttonList.set(8)
                buttonList.set(9)
            }
            `BuyCarOrderStageStatus$Status`.WaitingPayLastFunds -> {
                buttonList.set(10)
            }
            `BuyCarOrderStageStatus$Status`.WaitingSubmitProductReceiptedEvidence -> {
                buttonList.set(11)
            }
            else -> {
            }
        }
        // A closed stage adds bit 12 on top of any status bit.
        if (carOrderItem.orderStage == `BuyCarOrderStageStatus$Stage`.StageClosed) {
            buttonList.set(12)
        }
        return buttonList
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the store subscriptions, so no LiveData writes happen after the
        // view model is cleared.
        disposable.disposeSafely()
    }
}
