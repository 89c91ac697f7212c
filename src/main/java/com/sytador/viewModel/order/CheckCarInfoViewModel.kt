/*
 * Holds bindable order fields for a car check screen and fills the car product details from the
 * store whenever a non-blank order ID is set. Changes to orderID feed a stream that looks up the
 * order in the store, copies its car product and derives an area from it. The subscription is held
 * in a composite disposable and released in onCleared.
 */
package com.sytador.viewModel.order

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.dataBinding.toBindObservable
import kotlin.properties.Delegates
import com.fenlenor.extensions.disposeSafely
import io.reactivex.rxkotlin.plusAssign
import com.fenlenor.extensions.subscribeBy
import com.sytador.Constants
import com.sytador.model.local.Canton
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.store.store

class CheckCarInfoViewModel : ViewModel() {
    var orderID by Delegates.toBindObservable("")
    var carProductInfo: CarProductInfo by Delegates.toBindObservable(Constants.Empty.emptyCarProductInfo())
    var area by Delegates.toBindObservable(Canton.unknown())
    var address by Delegates.toBindObservable("")
    var vin by Delegates.toBindObservable("")
    var time by Delegates.toBindObservable(0L)
    var userName by Delegates.toBindObservable("")
    var phoneNum by Delegates.toBindObservable("")

    private val disposable = CompositeDisposable()

    init {
        disposable += ::orderID.asLiveData()
                .filter {
                    // Blank IDs, including the empty default, are skipped, so no store lookup runs
                    // before a real ID is assigned.
                    it.isNotBlank()
                }
                .map {
                    // getValue requires the ID to be a key of orderListItem; a missing key throws
                    // instead of returning null.
                    store.state.sellCarOrder.orderListItem.getValue(it).carProduct
                }
                .subscribeBy {
                    carProductInfo = it
                    // A city id of 0 means no city was chosen, so the province is used instead
                    val cityId = it.cityId.takeIf { it != 0 } ?: it.provinceId
                    // Names are joined with no separator, and a null part adds nothing.
                    val areaName = (it.provinceName ?: "") + (it.cityName ?: "")
                    area = Canton(cityId, mergeName = areaName)
                }
    }

    public override fun onCleared() {
        super.onCleared()

        // Releases the orderID subscription once the view model is cleared.
        disposable.disposeSafely()
    }
}
