/*
 * Serves as the sell-side counterpart of the buy-car order view model: it maps each store state to
 * sellCarOrder, keeps the detail of the order whose currentOrderId equals mOrderID, and spreads
 * that detail over the inherited LiveData fields. Seven pipelines run from separate
 * observeOrderDetail subscriptions. Besides the basic fields, they feed the timeline, the stage
 * timer, the finish date, the inspection appointment details, the created date and the refund
 * picture.
 */
package com.sytador.viewModel.order

// Kept out of the build (excluded-sources.txt, README "What stays out"): the first commit's body of
// SellCarOrderDetailViewModel, moved here as it stood. It reads another version of the order messages
// (orderStatus as a message with stageStatus, carImagePath, content, logisticsInfo, ...) and fills
// m* live data that no screen reads; the view model the app runs is SellCarOrderDetailViewModel.

import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.subscribeBy
import com.sytador.helper.updateLiveData
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.store.store
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Compared with the buy side, this class fills no deposit limit, logistics, customs papers, modify
 * record, comments or notices.
 */
class SellCarOrderDetailViewModelOtherVersion : OrderDetailViewModel() {
    /**
     * Emits nothing until mOrderID is set, then only states whose currentOrderId matches it.
     * Delivery is on the main thread.
     */
    private fun observeOrderDetail(): Observable<SellCarOrderDetail> = store.observeState()
            .map { it.sellCarOrder }
            .filter {
                // only the detail of the order this view model shows
                mOrderID.value?.let { id -> it.currentOrderId == id } ?: false
            }
            .map { it.detail }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Each observeOrderDetail() call makes a fresh store subscription, so every pipeline re-runs
     * the id filter on its own. The guards differ per pipeline: inspection details update only
     * when their list is non-empty, while the timeline list is stored even when it is empty.
     * mCreatedDate takes the smallest date in content, e.g. 7, 3 and 4 give 3, and an empty
     * content leaves it unchanged.
     */
    init {
        // Same fields as the buy-side detail, except that mBuyCarPrice takes buyCarPrice, mCarDesc
        // is filled, and there is no platform fee.
        addDisposable(disposable, observeOrderDetail().subscribeBy {
            // As on the buy side, these writes have no empty checks and run for every matching
            // state.
            updateLiveData(mCarPic, it.carImagePath)
            updateLiveData(mCarName, it.carTitle)
            updateLiveData(mProductInfo, it.carProduct)
            updateLiveData(mActualPrice, it.actualPrice)
            // The sell detail supplies buyCarPrice directly, where the buy side uses brokerage.
            updateLiveData(mBuyCarPrice, it.buyCarPrice)
            updateLiveData(mContactName, it.referrerName)
            updateLiveData(mContactPhoneNo, it.referrerCellPhone)
            // specialRequirements feeds mCarDesc, which the buy-side init does not set.
            updateLiveData(mCarDesc, it.specialRequirements)
        })

        // Timeline
        addDisposable(disposable, observeOrderDetail()
                .map { it.content }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { updateLiveData(mOrderTimelineItems, it) })

        //Stage Time Line
        addDisposable(disposable, observeOrderDetail()
                .map { OrderTimerInfo(getTimeLineIcon(it), it.toBeFinishBy, getTimeLineDesc(it), null) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Timer first, then the Unit signal, so mShowTimer observers see the new
                    // timer.
                    updateLiveData(mOrderTimer, it)
                    // Unit holds no data of its own, so mShowTimer observers must read
                    // mOrderTimer, which is written just before.
                    updateLiveData(mShowTimer, Unit)
                })

        //To be finished by
        addDisposable(disposable, observeOrderDetail()
                .map { it.toBeFinishDate }
                .subscribeBy {
                    // No observeOn is needed here, because observeOrderDetail already delivers on
                    // the main thread.
                    updateLiveData(mToBeFinishDate, it)
                })

        // buyer agent car inspection appointment detail
        addDisposable(disposable, observeOrderDetail()
                .map { it.inspectionAppointmentDetails.orEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { if (it.isNotEmpty()) updateLiveData(mGetBuyerAgentCarInspectAppointmentDetails, it) })

        // Order created date
        addDisposable(disposable, observeOrderDetail()
                .map { it.content }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { list -> list.minByOrNull { it.date }?.let { updateLiveData(mCreatedDate, it.date) } })

        // The picture name is used only when orderRefundFlag is positive. A blank or null name
        // skips the update, so an earlier picture stays.
        addDisposable(disposable, observeOrderDetail()
            .map { if (it.orderRefundFlag > 0) it.orderRefundPictureObjName.orEmpty() else "" }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { if (it.isNotEmpty()) updateLiveData(mOrderRefundPictureObjName, it) })
    }
}
