package com.sytador.viewModel.order

import a.a.l
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.toObservable
import com.sytador.helper.setLiveDataValue
import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.protobuf.cooperation.CooperationStorageList
import com.sytador.store.NetworkAction
import com.sytador.store.Storage
import com.sytador.store.store

class BuyCarShipmentViewModel : ViewModel() {
    /**
     * Read inside the first store subscription each time its lambdas run, not captured once in
     * init, so it can be assigned after construction.
     */
    var orderID = ""
    val shipmentInfo = MutableLiveData<BuyCarOrderShipmentInfo>()
    /**
     * Exposed read-only through storage; only the third subscription in init writes it.
     */
    private val mStorage = MutableLiveData<CooperationStorage>()
    val storage: LiveData<CooperationStorage> = mStorage
    val displayStatus = MutableLiveData<Int>()
    private val disposable = a.a.b.a_2()

    init {
        // keep the shipment info of this order in sync with the store
        disposable.addDisposable(
            store.observeState().b { it.shipments }.a(a.a.e.b.a_2.a())
                    .a { it.orderShipmentsMap.containsKey(orderID) }
                    .b { it.map[it.orderShipmentsMap[orderID]!!]!! }
                    .a(a.a.e.b.a_2.a()).subscribeBy(onSuccess = {
                        shipmentInfo.setLiveDataValue(it)
                    })
        )

        // request the storage list when the receipt storage is not known yet
        disposable.addDisposable(
            shipmentInfo.toObservable().b { it.receiptStorageId }.a(a.a.e.b.a_2.a()).a { it > 0 }.subscribeBy(onSuccess = {
                if (!store.state.storage.ids.contains(it)) {
                    // Dispatched only when the shipment's receiptStorageId is positive and not yet
                    // among the store's storage ids. The third subscription then resolves the
                    // storage once the ids are non-empty.
                    store.dispatch(NetworkAction.RequestAction("cooperation.storage.list", null, CooperationStorageList.ADAPTER, false))
                }
            })
        )

        // resolve the receipt storage once both the shipment info and the storage list are present
        disposable.addDisposable(
            l.a(
                    shipmentInfo.toObservable().b { it.receiptStorageId }.a { it > 0 },
                    store.observeState().b { it.storage }.a { !it.ids.isEmpty() },
                    a.a.d.b_2 { receiptStorageId: Int, storage: Storage ->
                        storage.getCooperationStorage(receiptStorageId)!!
                    })
                    .a(a.a.e.b.a_2.a())
                    .subscribeBy(onSuccess = { mStorage.setLiveDataValue(it) })

        )
    }


    public override fun onCleared() {
        super.onCleared()
        // Disposes all three subscriptions, whose lambdas hold this view model's fields.
        disposable.disposeSafely()
    }

}
