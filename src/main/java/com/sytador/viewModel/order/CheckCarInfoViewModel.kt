package com.sytador.viewModel.order

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.plusAssign
import com.fenlenor.extensions.subscribeObservableBy
import com.sytador.Constants
import com.sytador.model.local.Canton
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.store.getStore

class CheckCarInfoViewModel : ViewModel() {
    var orderID by "".toBindObservable()
    var carProductInfo: CarProductInfo by Constants.Empty.emptyCarProductInfo().toBindObservable()
    var area by Canton.defaultCanton().toBindObservable()
    var address by "".toBindObservable()
    var vin by "".toBindObservable()
    var time by 0L.toBindObservable()
    var userName by "".toBindObservable()
    var phoneNum by "".toBindObservable()

    private val disposable = CompositeDisposable()

    init {
        disposable += ::orderID.asLiveData()
                .filter {
                    // The initial "" id is skipped, so no store lookup runs until a real order id
                    // is set.
                    it.isNotBlank()
                }
                .map {
                    // getValue throws when the store has no list item for this id, so orderID must
                    // be an already loaded order.
                    getStore().state.sellCarOrder.orderListItem.getValue(it).carProduct
                }
                .subscribeObservableBy {
                    carProductInfo = it
                    // A city id of 0 means no city was chosen, so the province is used instead
                    val cityId = it.cityId.takeIf { it != 0 } ?: it.provinceId
                    // Null names count as empty, so a province with no city name yields just the
                    // province name.
                    val areaName = (it.provinceName ?: "") + (it.cityName ?: "")
                    area = Canton(cityId, name = areaName)
                }
    }

    public override fun onCleared() {
        super.onCleared()

        // Stops the orderID subscription once this model is cleared.
        disposable.disposeSafely()
    }
}
