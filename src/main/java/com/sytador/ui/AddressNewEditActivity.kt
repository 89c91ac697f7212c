/*
 * Form for creating, editing or deleting one pickup address, with its fields kept in
 * AddressViewModel, which outlives configuration changes. onCreate marks the form as new from the
 * route path, reads the address id when editing, builds the layout and then calls loadAddress to
 * copy the stored address into the view model. saveAddress checks the four required fields, builds
 * a CooperationStorage and dispatches a modify request when an id is known or a create request
 * otherwise. Every request waits for one finished status, shows an error on failure and closes the
 * screen on success.
 */
package com.sytador.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.route.AddressEditRoutes
import com.fenlenor.route.ArgumentUtils
import com.sytador.helper.CommonHelper
import com.sytador.layout.AddressNewEditUI
import com.sytador.protobuf.common.ListInt
import com.sytador.protobuf.common.`ListInt$Builder`
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.protobuf.cooperation.`CooperationStorage$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.viewModel.AddressViewModel
import org.jetbrains.anko.setContentView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchStatus
import com.sytador.store.store

class AddressNewEditActivity : AppCompatActivity() {

    private val addressVM by lazy { ViewModelProviders.of(this).get(AddressViewModel::class.java) }
    /**
     * -1 means no address is being edited: the form is new, or the route gave no "id".
     */
    private var addressID: Int = -1

    private fun loadAddress() {
        // A new form starts from the view model's own values.
        if (addressID != -1) {
            // The address is looked up only in the current store state; if the store holds no
            // storage with this id, the user is told to choose again and the screen closes.
            val storage = store.state.storage.getCooperationStorage(addressID)
            if (storage == null) {
                CommonHelper.showToast("未找到需修改的地址，请重新选择")
                finish()
                return
            }
            addressVM.run {
                name = storage.mainContactPerson
                phoneNum = storage.mainContactPhone
                // Kept in province, city, county order, which saveAddress reads back by index.
                areaIds = listOf(storage.provinceId, storage.cityId, storage.countyId)
                area = storage.mergeRegion
                address = storage.address
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addressVM.isNew = "address/new" == ArgumentUtils.pathOf(this)
        // Only the edit path reads an id; null extras become an empty Bundle so getInt falls back
        // to -1.
        if (!addressVM.isNew) {
            addressID = AddressEditRoutes.withBundle(intent.extras
                    ?: Bundle.EMPTY).args.getInt("id", -1)
        }
        // The layout is built before loadAddress fills the view model.
        AddressNewEditUI(addressVM).setContentView(this)

        loadAddress()
    }

    fun removeAddress() {
        val listInt = `ListInt$Builder`().list(listOf(addressID)).build()
        store.dispatch(NetworkAction.RequestAction("cooperation.storage.delete", listInt, null, true))
        // Unlike the list screen's delete, success here also closes the form.
        FetchState.observeStatuses("cooperation.storage.delete").filter(fetchFinishObserve)
                .takeOne().observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { fetchStatus ->
                    when (fetchStatus.status) {
                        // 3 marks a failed fetch
                        FetchStatus.FETCH_FAIL -> {
                            val exception = fetchStatus.error.get()
                            CommonHelper.showError(exception as? Throwable, "删除提车地址失败")
                        }
                        else -> {
                            CommonHelper.showToast("删除提车地址成功")
                            finish()
                        }
                    }
                }
    }

    fun saveAddress() {
        // Fields are checked in screen order and the first blank one stops the save; for example,
        // a filled name with a blank phone number shows the phone prompt, sets focusIndex to 1 and
        // returns without any request.
        when {
            addressVM.name.isBlank() -> {
                CommonHelper.showToast("请输入收车人姓名")
                addressVM.focusIndex = 0
                return
            }
            addressVM.phoneNum.isBlank() -> {
                CommonHelper.showToast("请输入手机号码")
                addressVM.focusIndex = 1
                return
            }
            addressVM.area.isBlank() -> {
                CommonHelper.showToast("请选择所在地区")
                addressVM.focusIndex = 2
                return
            }
            addressVM.address.isBlank() -> {
                CommonHelper.showToast("请输入详细地址")
                addressVM.focusIndex = 3
                return
            }
        }
        // The run block's value is the builder that the last setter chain returns.
        val currentBuilder = `CooperationStorage$Builder`().run {
            mainContactPerson(addressVM.name).mainContactPhone(addressVM.phoneNum)
                    .mergeRegion(addressVM.area).address(addressVM.address)
            // The county id is set only when three area ids are present; with two, for example
            // [11, 1101], only province 11 and city 1101 are set.
            if (addressVM.areaIds.size == 3) {
                provinceId(addressVM.areaIds[0]).cityId(addressVM.areaIds[1]).countyId(addressVM.areaIds[2])
            } else {
                provinceId(addressVM.areaIds[0]).cityId(addressVM.areaIds[1])
            }
        }
        // An id turns the save into a modify of that storage; without one a new storage is
        // created.
        if (addressID != -1) {
            // The id must be set on the builder before build, because the built message is not
            // changed afterwards.
            currentBuilder.id(addressID)
            val cooperation = currentBuilder.build()
            store.dispatch(NetworkAction.RequestAction("cooperation.storage.modify", cooperation, null, true))
            FetchState.observeStatuses("cooperation.storage.modify").filter(fetchFinishObserve)
                    .takeOne().observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { fetchStatus ->
                        when (fetchStatus.status) {
                            // 3 marks a failed fetch
                            FetchStatus.FETCH_FAIL -> {
                                val exception = fetchStatus.error.get()
                                CommonHelper.showError(exception as? Throwable, "提车地址修改失败，请重试")
                            }
                            else -> {
                                CommonHelper.showToast("提车地址修改成功")
                                finish()
                            }
                        }
                    }
        } else {
            val cooperation = currentBuilder.build()
            // Create is the only request here that passes a response adapter, SingleInt.ADAPTER;
            // modify and delete pass null.
            store.dispatch(NetworkAction.RequestAction("cooperation.storage.create", cooperation, SingleInt.ADAPTER, true))
            FetchState.observeStatuses("cooperation.storage.create").filter(fetchFinishObserve)
                    .takeOne().observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { fetchStatus ->
                        when (fetchStatus.status) {
                            // 3 marks a failed fetch
                            FetchStatus.FETCH_FAIL -> {
                                val exception = fetchStatus.error.get()
                                CommonHelper.showError(exception as? Throwable, "提车地址保存失败，请重试")
                            }
                            else -> {
                                CommonHelper.showToast("提车地址保存成功")
                                finish()
                            }
                        }
                    }
        }
    }
}
