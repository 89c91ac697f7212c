/*
 * Lists the user's pickup addresses and lets them delete or edit one, or pick one when opened in
 * choose mode. onCreate sets the mode from the route path and builds the layout around
 * addressList. It then requests the list and copies the store's storages into addressList for as
 * long as the activity lives. Deleting dispatches a network request and waits for that request's
 * first finished status to show an error or a toast.
 */
package com.sytador.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.route.AddressEditRoutes
import com.fenlenor.route.ArgumentUtils
import com.sytador.helper.CommonHelper
import com.sytador.layout.AddressMgrUI
import com.sytador.protobuf.common.ListInt
import com.sytador.protobuf.common.`ListInt$Builder`
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.protobuf.cooperation.CooperationStorageList
import com.sytador.store.NetworkAction
import com.sytador.store.StorageSelectAction
import com.sytador.store.fetchFinishObserve
import org.jetbrains.anko.setContentView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchStatus
import com.sytador.store.store

class AddressMgrActivity : AppCompatActivity() {

    /**
     * Filled only by the store subscription in onCreate, which skips lists equal to the previous
     * one.
     */
    internal val addressList by lazy { MutableLiveData<List<CooperationStorage>>() }

    /**
     * Item clicks do nothing unless this is true.
     */
    private var isAddressChoose = false

    fun clickAddressDelete(storage: CooperationStorage) {
        // The delete request takes a list of ids, so the single id is wrapped.
        val listInt = `ListInt$Builder`().list(listOf(storage.id)).build()
        store.dispatch(NetworkAction.RequestAction("cooperation.storage.delete", listInt, null, true))
        // Statuses are keyed by the same request name as the dispatch, and takeOne keeps only the
        // first that fetchFinishObserve passes, so each click gives one message; the subscription
        // ends if the activity's lifecycle ends first.
        FetchState.observeStatuses("cooperation.storage.delete").filter(fetchFinishObserve)
                .takeOne().observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { fetchStatus ->
                    when (fetchStatus.status) {
                        // 3 marks a failed fetch
                        FetchStatus.FETCH_FAIL -> {
                            val exception = fetchStatus.error.get()
                            // An error that is not a Throwable is passed on as null.
                            CommonHelper.showError(exception as? Throwable, "删除提车地址失败")
                        }
                        else -> CommonHelper.showToast("删除提车地址成功")
                    }
                }
    }

    fun clickAddressEdit(storage: CooperationStorage) {
        AddressEditRoutes.forAddressId(storage.id.toInt()).builder.start(this)
    }

    fun clickAddressItem(storage: CooperationStorage) {
        if (isAddressChoose) {
            // The choice goes both to the store and back to the caller, as an "id" extra on this
            // activity's own intent.
            store.dispatch(StorageSelectAction(storage.id.toInt()))
            intent.putExtra("id", storage.id.toInt())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Choose mode holds only when the route path is exactly "address/choose".
        isAddressChoose = "address/choose" == ArgumentUtils.pathOf(this)

        AddressMgrUI(isAddressChoose, addressList).setContentView(this)

        store.dispatch(NetworkAction.RequestAction("cooperation.storage.list", null, CooperationStorageList.ADAPTER, false))
        store.observeState().map { it.storage.getCooperationStorages() }.distinctUntilChanged()
                .takeUntilLifecycle(this)
                .subscribeBy { CommonHelper.setLiveDataValue(addressList, it) }
    }

}
