/*
 * Drives a screen that loads a sell-car order's detail and then confirms it with a second request.
 * Detail responses arrive through a stream subscribed in init, which turns each one into the
 * LockCar state, while fetchOrderDetail dispatches the request and only watches for failure.
 * Before lockCar is called, offlineAccountChoose must store an account whenever needPayOffline is
 * true. lockCar then ends in Success or shows an error toast.
 */
package com.sytador.ui.my.order.lockCar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.android.mvi.MviViewModel
import com.fenlenor.android.mvi.ToastMessage
import com.fenlenor.extensions.applySchedulers
import com.fenlenor.rx.life.bind
import com.sytador.helper.ToastHelper
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.`ListString$Builder`
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.OfflineBankAccountInfo
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import io.reactivex.android.schedulers.AndroidSchedulers

class LockCarViewModel : MviViewModel<LockCarState>(LockCarState.Loading) {

    init {
        // Subscribed once at construction, so every detail response for this key, including those
        // dispatched later by fetchOrderDetail, rebuilds the state; responses of other types are
        // dropped by ofType.
        NetworkStore.request("order.sellCarOrder.detail")
            .map { it.response }
            .ofType(SellCarOrderDetail::class.java)
            .bind(this)
            .subscribe {
                setState(
                    LockCarState.LockCar(
                        orderId = it.orderId,
                        statusComment = it.statusComment,
                        createTime = it.createTime,
                        invoiceType = it.invoiceInfo?.invoiceType ?: "",
                        carProduct = it.carProduct,
                        offlineClientID = it.productOfflineClientId,
                        needPayOffline = it.productOfflineClientId > 0 && it.offlineDepositAmount > 0,
                        offlineAccount = null
                    )
                )
            }
    }

    private val mToastMessage = MutableLiveData<ToastMessage>()
    val toastMessage: LiveData<ToastMessage> = mToastMessage

    fun fetchOrderDetail(orderID: String) {
        setState(LockCarState.Loading)
        NetworkStore.get()
            .dispatch(NetworkAction.RequestAction("order.sellCarOrder.detail", SingleString(orderID),
                    SellCarOrderDetail.ADAPTER, false))
        fetchFinishObserve("order.sellCarOrder.detail")
            .applySchedulers()
            .observeOn(AndroidSchedulers.mainThread())
            .bind(this)
            .subscribe {
                // status 3 marks a failed request
                if (it.status == 3) {
                    // Only Loading is replaced, so a failure reported after the detail has already
                    // set LockCar leaves that state in place.
                    setState { if (it == LockCarState.Loading) LockCarState.Fail else it }
                }
            }
    }

    fun offlineAccountChoose(info: OfflineBankAccountInfo) {
        setState {
            // Choices made before the detail loads, or after Success or Fail, are ignored.
            if (it is LockCarState.LockCar) it.copy(offlineAccount = info) else it
        }
    }

    fun lockCar(orderID: String) {
        // The cast throws unless the detail has loaded, so this must only be called in the LockCar
        // state.
        val state = getState() as LockCarState.LockCar
        if (state.needPayOffline && state.offlineAccount == null) {
            mToastMessage.value = ToastMessage.create("请选择线下收款账户")
            return
        }
        NetworkStore.get().dispatch(NetworkAction.RequestAction("order.sellCarOrder.productExists",
                `ListString$Builder`()
                        .list(listOf(orderID, state.offlineAccount?.accountId ?: ""))
                        .build(), SellCarOrderDetail.ADAPTER, true))
        fetchFinishObserve("order.sellCarOrder.productExists")
                .applySchedulers()
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .bind(this)
                .subscribe {
                    // status 3 marks a failed request
                    if (it.status == 3) {
                        mToastMessage.value = ToastMessage.create(ToastHelper.errorToastMessage(
                                it.payload.get() as? Throwable, "确认车源失败"))
                    } else {
                        // Any finish status other than 3 counts as success.
                        setState(LockCarState.Success)
                    }
                }
    }

}
