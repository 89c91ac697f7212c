/*
 * Mirrors one order's shipment info from the global store and resolves the storage that receives
 * it. The init block chains three subscriptions. Store shipments are filtered by orderID into
 * shipmentInfo. A new positive receipt storage id asks the network for the storage list when the
 * store lacks that id. The store's storage list is then combined with shipmentInfo to publish the
 * matching storage. All subscriptions share one CompositeDisposable, which is released in
 * onCleared.
 */
package com.sytador.viewModel.order

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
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
     * Read again on each store emission, so changing it switches the tracked shipment from the
     * next emission on.
     */
    var orderID = ""
    val shipmentInfo = MutableLiveData<BuyCarOrderShipmentInfo>()
    /**
     * Written only by the combineLatest pipeline; callers see it read-only through storage.
     */
    private val mStorage = MutableLiveData<CooperationStorage>()
    val storage: LiveData<CooperationStorage> = mStorage
    val displayStatus = MutableLiveData<Int>()
    private val disposable = CompositeDisposable()

    init {
        // keep the shipment info of this order in sync with the store
        disposable.addDisposable(
            store.observeState().map { it.shipments }.distinctUntilChanged()
                    .filter { it.orderShipmentsMap.containsKey(orderID) }
                    .map { it.map[it.orderShipmentsMap[orderID]!!]!! }
                    .distinctUntilChanged().subscribeBy(onNext = {
                        shipmentInfo.setLiveDataValue(it)
                    })
        )

        // request the storage list when the receipt storage is not known yet
        disposable.addDisposable(
            shipmentInfo.toObservable().map { it.receiptStorageId }.distinctUntilChanged().filter { it > 0 }.subscribeBy(onNext = {
                if (!store.state.storage.ids.contains(it)) {
                    // Requests the whole storage list; once the store holds it, the combineLatest
                    // pipeline below can find the receipt storage.
                    store.dispatch(NetworkAction.RequestAction("cooperation.storage.list", null, CooperationStorageList.ADAPTER, false))
                }
            })
        )

        // resolve the receipt storage once both the shipment info and the storage list are present
        disposable.addDisposable(
            Observable.combineLatest(
                    shipmentInfo.toObservable().map { it.receiptStorageId }.filter { it > 0 },
                    store.observeState().map { it.storage }.filter { !it.ids.isEmpty() },
                    BiFunction { receiptStorageId: Int, storage: Storage ->
                        // Empty while the list in the store doesn't hold the receipt storage yet.
                        listOfNotNull(storage.getCooperationStorage(receiptStorageId))
                    })
                    .filter { it.isNotEmpty() }.map { it.first() }
                    .distinctUntilChanged()
                    .subscribeBy(onNext = { mStorage.setLiveDataValue(it) })

        )
    }


    public override fun onCleared() {
        super.onCleared()
        // Stops all three store and LiveData subscriptions so nothing pushes into this view model
        // after it is cleared.
        disposable.disposeSafely()
    }

}
