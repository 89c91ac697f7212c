/*
 * Holds the bindable form state for placing an order and keeps the destination city in step with
 * the chosen delivery storage. Construction starts location tracking and seeds desCityID from the
 * current located city. It then follows the store's last-used storage as the address. When
 * carrierType is "Small" and that address is not the empty storage, the address's city is resolved
 * through updateDesCityID. Subscriptions are collected in one CompositeDisposable, which onCleared
 * releases.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import kotlin.properties.Delegates
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.sytador.Constants
import com.sytador.model.local.CantonMgr
import com.sytador.protobuf.car.InvoiceType
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.store.store
import io.reactivex.disposables.CompositeDisposable

class DropOrderViewModel : ViewModel() {
    var findCarOrderID = ""
    var id = ""

    var name : String by Delegates.toBindObservable("")
    var price : Long by Delegates.toBindObservable(0L)
    var guidePrice : Long by Delegates.toBindObservable(0L)
    var des : String by Delegates.toBindObservable("")
    var isAllowRefit : Boolean by Delegates.toBindObservable(false)
    var isRefit : Boolean by Delegates.toBindObservable(false)
    var srcCityID : Int by Delegates.toBindObservable(0)
    var srcCityName : String by Delegates.toBindObservable("")
    /**
     * Starts as the cooperation's city from the store; init overwrites it when a located city is
     * already available.
     */
    var desCityID : Int by Delegates.toBindObservable(store.state.userInfo.cooperation.cityId)
    var logisticsPrice : Long by Delegates.toBindObservable(0L)

    var carrierType : String by Delegates.toBindObservable("Larger")

    var address : CooperationStorage by Delegates.toBindObservable(Constants.Empty.cooperationStorage)

    var invoiceType : InvoiceType by Delegates.toBindObservable(InvoiceType.PlainInvoice)
    var invoiceTypeName : String by Delegates.toBindObservable("PlainInvoice")

    var buyWay : String by Delegates.toBindObservable("PayInFull")
    var frontMoney : Long by Delegates.toBindObservable(0L)
    var ensureMoney : Long by Delegates.toBindObservable(0L)
    var isPayEnsureMoney = false
    var serviceFee : Long by Delegates.toBindObservable(0L)

    var remark = ""

    private val disposable = CompositeDisposable()
    init {
        LocationViewModel.start()
        LocationViewModel.city.value?.let {
            desCityID = it.id
        }

        // Follow the last used storage as the delivery address
        disposable.addDisposable(store.observeState()
            .map { it.storage.getCooperationStorage(it.storage.lastUseStorageID) ?: Constants.Empty.cooperationStorage }
            .distinctUntilChanged()
            .subscribeBy { storage ->
                address = storage
                // Only "Small" carriers take their destination from the storage; other carrier
                // types keep the located or cooperation city.
                if (storage != Constants.Empty.cooperationStorage && carrierType == "Small") {
                    updateDesCityID(storage.cityId)
                }
            }
        )

        // Covers switching to "Small" after an address is already set; switching away does not
        // restore the earlier desCityID.
        disposable.addDisposable(this::carrierType.asLiveData().filter { it == "Small" }
            .subscribeBy { if (address != Constants.Empty.cooperationStorage) { updateDesCityID(address.cityId) } }
        )
    }

    // Uses the canton itself when it is a main region, otherwise its parent
    private fun updateDesCityID(id : Int) {
        // A canton with mainRegion 1 and id 5 yields 5; any other canton yields its pId.
        CantonMgr.getById(id).map { if (it.mainRegion == 1) it.id else it.pId }
            .subscribeBy { desCityID = it }
    }

    /**
     * Stops the store and carrierType subscriptions from writing into a model that has been
     * cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
    }
}
