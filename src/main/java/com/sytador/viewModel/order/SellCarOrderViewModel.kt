/*
 * Mirrors the sell-car order part of the store into LiveData fields inherited from
 * CarOrderViewModel. Each subscription maps the store state to one part, moves it to the main
 * thread, throttles it to at most one value per 500 ms and writes it to its LiveData. The order
 * list is rebuilt from the paging ids and item map, and each item gets a button BitSet. All
 * subscriptions share one CompositeDisposable, which is disposed in onCleared.
 */
package com.sytador.viewModel.order

import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.sytador.helper.setLiveDataValue
import com.sytador.protobuf.carOrder.SellCarOrderListItem
import com.sytador.protobuf.carOrder.SellCarOrderStageStatus
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.BitSet
import java.util.concurrent.TimeUnit
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Status`
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Stage`

class SellCarOrderViewModel : CarOrderViewModel() {
    private val disposable = CompositeDisposable()

    init {
        disposable.addDisposable(store.observeState()
                .map { it.sellCarOrder.timeRanges }
                .observeOn(AndroidSchedulers.mainThread())
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .subscribeBy { ranges ->
                    mTimeRanges.setLiveDataValue(ranges)
                    // An empty map leaves the selection untouched; otherwise a missing or null
                    // selected key falls back to the first key in the map's iteration order, e.g.
                    // keys {a, b} with selection c gives a.
                    if (ranges.isNotEmpty() && !ranges.containsKey(selectedTime.value)) {
                        selectedTime.setLiveDataValue(ranges.keys.first())
                    }
                })

        disposable.addDisposable(store.observeState()
                .map { it.sellCarOrder.orderStatus }
                .observeOn(AndroidSchedulers.mainThread())
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .subscribeBy { status ->
                    mOrderStatus.setLiveDataValue(status)
                    if (status.isNotEmpty() && !status.containsKey(selectedStatus.value)) {
                        selectedStatus.setLiveDataValue(status.keys.first())
                    }
                })


        //store -> view
        disposable.addDisposable(store.observeState()
                .map { it.sellCarOrder.selectedTime }
                .observeOn(AndroidSchedulers.mainThread())
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .subscribeBy { selectedTime.setLiveDataValue(it) })
        // These two write the same LiveData as the fallbacks above, so the store's selection and
        // the fallback key can overwrite each other, and the later one wins.
        disposable.addDisposable(store.observeState()
                .map { it.sellCarOrder.selectedOrderStatus }
                .observeOn(AndroidSchedulers.mainThread())
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .subscribeBy { selectedStatus.setLiveDataValue(it) })

        // Ids with no entry in orderListItem are dropped by mapNotNull, so the list can be shorter
        // than the paging ids.
        disposable.addDisposable(store.observeState()
                .map { state ->
                    state.sellCarOrder.orderListPaging.getAllIds().mapNotNull { state.sellCarOrder.orderListItem[it] }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .map {
                    // Items are converted only after throttling, so skipped lists are never
                    // converted; displayStatus becomes 1 only for a non-empty list and is
                    // otherwise left as it was.
                    it.map { i ->
                        OrderItem(i.orderId, i.createTime, i.carProduct, i.orderStatusComment, i.statusDeadline, setButtonCfg(i))
                    }
                }.subscribeBy { mOrderItems.setLiveDataValue(it); if (it.isNotEmpty()) displayStatus.setLiveDataValue(1) })
    }

    /**
     * Bits 0–8 come from the status and bit 9 from the closed stage, independently, so a closed
     * NewOrder item has bits 0, 1 and 9 set; unlisted statuses add no bits.
     */
    private fun setButtonCfg(orderItem: SellCarOrderListItem): BitSet {
        val result = BitSet()
        when (orderItem.orderStatus) {
            `SellCarOrderStageStatus$Status`.NewOrder -> {
                result.set(0)
                result.set(1)
            }
            `SellCarOrderStageStatus$Status`.WaitingSignContract -> result.set(2)
            `SellCarOrderStageStatus$Status`.WaitingConfirmedDepositPayment -> result.set(3)
            `SellCarOrderStageStatus$Status`.WaitingSubmitFundsAccountSetting -> result.set(4)
            `SellCarOrderStageStatus$Status`.WaitingSubmitCheckSetting -> result.set(5)
            `SellCarOrderStageStatus$Status`.WaitingResetCheckSetting -> {
                result.set(6)
                result.set(7)
            }
            `SellCarOrderStageStatus$Status`.WaitingConfirmedLastFundsPayment -> result.set(8)
            else -> {
            }
        }
        if (orderItem.orderStage == `SellCarOrderStageStatus$Stage`.StageClosed) {
            result.set(9)
        }
        return result
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing the composite stops every store subscription, so no LiveData is written after
        // the ViewModel is cleared.
        disposable.disposeSafely()
    }
}
