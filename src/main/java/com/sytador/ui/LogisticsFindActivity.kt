/*
 * Looks up shipment paths between two cities whose IDs come from the launching route's bundle, and
 * shows them through LogisticsFindUI. The activity and the UI share two LiveData fields: pathList
 * holds the results and displayStatus holds the screen state. loadData sets the loading state,
 * dispatches the request, then handles the first finished status, choosing the failed, empty or
 * loaded state.
 */
package com.sytador.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.route.LogisticsQueryRoute
import com.sytador.helper.CommonHelper
import com.sytador.layout.LogisticsFindUI
import com.sytador.protobuf.common.ListInt
import com.sytador.protobuf.common.`ListInt$Builder`
import com.sytador.protobuf.shipment.ShipmentPathInfo
import com.sytador.protobuf.shipment.ShipmentPathList
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.setContentView
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus

class LogisticsFindActivity :AppCompatActivity() {
    /**
     * Both IDs stay 0 until onCreate runs, and getInt also returns 0 when a key is absent.
     */
    private var fromCityID = 0
    private var toCityID = 0
    val pathList = MutableLiveData<List<ShipmentPathInfo>>()
    // 0: loading, 1: loaded, 2: empty, 3: failed
    val displayStatus = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null extras are replaced by an empty bundle.
        val route = LogisticsQueryRoute.fromBundle(intent.extras ?: Bundle.EMPTY)
        fromCityID = route.bundle.getInt("fromCityID")
        toCityID = route.bundle.getInt("toCityID")

        LogisticsFindUI(fromCityID, toCityID, pathList, displayStatus).setContentView(this)
        loadData()
    }

    /**
     * Each call resets the status to 0 (loading) and starts a new request and a new single-use
     * subscription.
     */
    fun loadData(){
        CommonHelper.setLiveDataValue(displayStatus, 0)
        // The request list is ordered from-city first, then to-city.
        val id = `ListInt$Builder`().list(listOf(fromCityID, toCityID)).build()
        store.dispatch(NetworkAction.RequestAction(
            "shipment.path.find", id, ShipmentPathList.ADAPTER, false))
        FetchState.observeStatuses("shipment.path.find")
            .filter(fetchFinishObserve)
            .takeOne()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { ds ->
                if (ds.status == FetchStatus.FETCH_FAIL) {
                    CommonHelper.setLiveDataValue(displayStatus, 3)
                }else{
                    val data = ds.value.get() as? ShipmentPathList
                    val list = data?.pathList
                    // A non-matching value type, a null path list and an empty path list all lead
                    // to status 2.
                    if(list.isNullOrEmpty()){
                        CommonHelper.setLiveDataValue(displayStatus, 2)
                    }else{
                        // The list is non-null here because isNullOrEmpty was false. It is set
                        // before the status changes to 1, so the data is already present when the
                        // loaded state is shown.
                        CommonHelper.setLiveDataValue(pathList, list!!)
                        CommonHelper.setLiveDataValue(displayStatus, 1)
                    }
                }
            }
    }
}
