package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.dataBinding.toObservable
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeObservableBy
import com.fenlenor.extensions.subscribeSingleBy
import com.sytador.Constants
import com.sytador.model.local.CantonMgr
import com.sytador.protobuf.car.InvoiceType
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.store.store
import io.reactivex.disposables.CompositeDisposable

class DropOrderViewModel : ViewModel() {
    var findCarOrderID = ""
    var id = ""

    var name : String by "".toBindObservable()
    var price : Long by 0L.toBindObservable()
    var guidePrice : Long by 0L.toBindObservable()
    var des : String by "".toBindObservable()
    var isAllowRefit : Boolean by false.toBindObservable()
    var isRefit : Boolean by false.toBindObservable()
    var srcCityID : Int by 0.toBindObservable()
    var srcCityName : String by "".toBindObservable()
    /**
     * Starts as the cooperation's city. It is replaced by the located city when one is known, and
     * by the storage's city for small carriers.
     */
    var desCityID : Int by store.state.userInfo.cooperation.cityId.toBindObservable()
    var logisticsPrice : Long by 0L.toBindObservable()

    var carrierType : String by "Larger".toBindObservable()

    var address : CooperationStorage by Constants.Empty.cooperationStorage.toBindObservable()

    var invoiceType : InvoiceType by InvoiceType.PlainInvoice.toBindObservable()
    var invoiceTypeName : String by "PlainInvoice".toBindObservable()

    var buyWay : String by "PayInFull".toBindObservable()
    var frontMoney : Long by 0L.toBindObservable()
    var ensureMoney : Long by 0L.toBindObservable()
    var isPayEnsureMoney = false
    var serviceFee : Long by 0L.toBindObservable()

    var remark = ""

    private val disposable = CompositeDisposable()
    init {
        // The city value may still be null here, which keeps the cooperation city.
        LocationViewModel.start()
        LocationViewModel.city.value?.let {
            desCityID = it.id
        }

        // Follow the last used storage as the delivery address
        disposable.addDisposable(store.observeState()
            .map { it.storage.getStorage(it.storage.lastUseStorageID) ?: Constants.Empty.cooperationStorage }
            .distinctUntilChanged()
            .subscribeObservableBy { storage ->
                address = storage
                // Only small carriers take the storage's city. An empty storage leaves desCityID
                // unchanged.
                if (storage != Constants.Empty.cooperationStorage && carrierType == "Small") {
                    updateDesCityID(storage.cityId)
                }
            }
        )

        // Covers switching to Small after the storage has arrived. Switching away does not restore
        // the earlier city.
        disposable.addDisposable(this::carrierType.toObservable().filter { it == "Small" }
            .subscribeObservableBy { if (address != Constants.Empty.cooperationStorage) { updateDesCityID(address.cityId) } }
        )
    }

    // Uses the canton itself when it is a main region, otherwise its parent
    private fun updateDesCityID(id : Int) {
        // A canton with mainRegion 1 yields its own id, and any other value yields pId.
        CantonMgr.getCanton(id).map { if (it.mainRegion == 1) it.id else it.pId }
            .subscribeSingleBy { desCityID = it }
    }

    public override fun onCleared() {
        super.onCleared()
        // Ends both subscriptions so store and carrierType changes stop updating this model.
        disposable.disposeSafely()
    }
}
