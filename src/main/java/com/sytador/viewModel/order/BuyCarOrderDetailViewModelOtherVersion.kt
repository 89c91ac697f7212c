/*
 * Turns the store's buy-car order state into the many LiveData fields of OrderDetailViewModel.
 * Every stream starts from observeOrderDetail, which maps each store state to its buyCarOrder,
 * keeps only the order matching mOrderID and delivers that order's detail on the main thread. The
 * init block subscribes eleven independent pipelines, each feeding one or two fields, and hands
 * each subscription to addDisposable together with disposable. Several pipelines skip their update
 * on empty or null values, so an earlier value stays shown.
 */
package com.sytador.viewModel.order

// Kept out of the build (excluded-sources.txt, README "What stays out"): the first commit's body of
// BuyCarOrderDetailViewModel, moved here as it stood. It reads another version of the order messages
// (orderStatus as a message with stageStatus, carImagePath, content, logisticsInfo, ...) and fills
// m* live data that no screen reads; the view model the app runs is BuyCarOrderDetailViewModel.

import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.subscribeBy
import com.sytador.helper.updateLiveData
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.store.store
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Declares no fields of its own; it only fills the m* LiveData it shares with
 * OrderDetailViewModel, keyed by mOrderID.
 */
class BuyCarOrderDetailViewModelOtherVersion : OrderDetailViewModel() {
    /**
     * Drops every state until mOrderID is set, and any state whose currentOrderId differs from it.
     * Results already arrive on the main thread.
     */
    private fun observeOrderDetail(): Observable<BuyCarOrderDetail> = store.observeState()
            .map { it.buyCarOrder }
            .filter {
                // only the detail of the order this view model shows
                mOrderID.value?.let { id -> it.currentOrderId == id } ?: false
            }
            .map { it.detail }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Each observeOrderDetail() call makes its own store subscription, so the pipelines below run
     * independently and each one re-checks mOrderID for every state. The deposit limit updates
     * only while orderTimerType is waitingTransfer, and a later state that is not waiting leaves
     * the old date in place. mCreatedDate takes the earliest timeline date, e.g. dates 5, 2 and 9
     * give 2, and an empty timeline leaves it unchanged. The refund picture needs a positive
     * orderRefundFlag and a non-empty name, and the logistics list is mapped into LogisticsInfo
     * entries and stored only when it is non-empty.
     */
    init {
        // These eight fields take the detail's values as they are, with no empty checks, unlike
        // the guarded pipelines further down.
        addDisposable(disposable, observeOrderDetail().subscribeBy {
            updateLiveData(mCarPic, it.carImagePath)
            updateLiveData(mCarName, it.carTitle)
            updateLiveData(mProductInfo, it.carProduct)
            updateLiveData(mActualPrice, it.actualPrice)
            // mPlatformServiceFee takes zyServiceFee and mBuyCarPrice takes brokerage; the
            // sell-side view model fills mBuyCarPrice from buyCarPrice instead.
            updateLiveData(mPlatformServiceFee, it.zyServiceFee)
            updateLiveData(mBuyCarPrice, it.brokerage)
            // The contact fields come from the referrer's name and cell phone.
            updateLiveData(mContactName, it.referrerName)
            updateLiveData(mContactPhoneNo, it.referrerCellPhone)
            // Completed orders show no notices. Otherwise only memos whose stageStatus and
            // stageStatusDetail both match the current orderStatus are kept. The value is null
            // when orderStatusMemo is null.
            updateLiveData(mBuyNoticeItems, if (it.completeFlag) {
                //已完成阶段无说明显示内容
                listOf()
            } else {
                //当前阶段信息
                it.orderStatusMemo?.filter { item ->
                    item.stageStatus == it.orderStatus?.stageStatus &&
                            item.stageStatusDetail == it.orderStatus?.stageStatusDetail
                }?.map { item -> item.memo }
            })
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
                    // The timer is set before the Unit signal, so an observer of mShowTimer reads
                    // the new timer.
                    updateLiveData(mOrderTimer, it)
                    // mShowTimer carries only Unit, so its observers learn nothing from the value
                    // itself and read mOrderTimer for the content.
                    updateLiveData(mShowTimer, Unit)
                })

        //To be finished by
        addDisposable(disposable, observeOrderDetail()
                .map { it.toBeFinishDate }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { updateLiveData(mToBeFinishDate, it) })

        // Deposit time limit
        addDisposable(disposable, observeOrderDetail()
                .map { Pair(it.orderTimerType == OrderTimerTypeEnum.waitingTransfer, it.toBeFinishDate) }
                .subscribeBy { (waitingTransfer, date) ->
                    if (waitingTransfer) updateLiveData(mDepositTimeLimit, date)
                })

        // Order created date
        addDisposable(disposable, observeOrderDetail()
                .map { it.content }
                .subscribeBy { list ->
                    list.minByOrNull { it.date }?.let { updateLiveData(mCreatedDate, it.date) }
                })

        // Order Refund Pic Path
        addDisposable(disposable, observeOrderDetail()
            .map { if (it.orderRefundFlag > 0) it.orderRefundPictureObjName.orEmpty() else "" }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { if (it.isNotEmpty()) updateLiveData(mOrderRefundPictureObjName, it) })

        // logistics info
        addDisposable(disposable, observeOrderDetail()
                .map { detail -> detail.logisticsInfo.orEmpty().map { LogisticsInfo(it.deliveryModeName, it.trackNo, trackingCode = it.trackingCode, trackingUrl = it.trackingUrl) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { if (it.isNotEmpty()) updateLiveData(mDeliveryInfoList, it) })

        // An empty list skips both updates, which keeps previously shown images.
        addDisposable(disposable, observeOrderDetail()
                .map { it.customsClearancePaperObjUrlArr.orEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { list ->
                    if (list.isNotEmpty()) {
                        // list.map { it } copies the entries into a new list before storing it, so
                        // the LiveData does not hold the detail's own list object.
                        updateLiveData(mCarRegImgList, list.map { it })
                        // Nulls count only here. For example, [a, null, b] gives "2 file(s)",
                        // while mCarRegImgList keeps all three entries.
                        updateLiveData(mCarRegImgs, "${list.filterNotNull().size} file(s)")
                    }
                })

        // Wrapping the nullable modifyRecord in a list means a null record skips the update.
        addDisposable(disposable, observeOrderDetail()
                .map { listOfNotNull(it.modifyRecord) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { records -> records.firstOrNull()?.let { updateLiveData(mModifyRecord, it) } })

        // A comment is shown only if it starts with "_", and the underscore stays on the first
        // line. It is split on LF or CRLF, so "_a\r\nb" becomes ["_a", "b"]. Any other comment
        // gives an empty list and no update.
        addDisposable(disposable, observeOrderDetail()
                .map { detail ->
                    detail.comment?.takeIf { it.startsWith("_") }?.split(Regex("\\r?\\n")).orEmpty()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { if (it.isNotEmpty()) updateLiveData(mComments, it) })

    }
}
