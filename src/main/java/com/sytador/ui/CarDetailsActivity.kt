/*
 * Shows one car listing's details and lets the user follow or unfollow it. onCreate reads the
 * route path and extras into the activity-scoped CarDetailViewModel and then builds CarDetailUI on
 * it. Each onResume subscribes to the store for this car's carProduct entry and dispatches a
 * detail request; the subscription copies every new entry into view model fields, while a failed
 * request shows an error and closes the screen. onFavorite dispatches a create or remove request
 * and toasts the outcome, and banner auto-scroll is switched on in onResume and off in onStop.
 */
package com.sytador.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.formatTime
import com.fenlenor.route.CarDetailsRoute
import com.fenlenor.route.OwnCarDetailsRoute
import com.fenlenor.route.ArgumentUtils
import com.sytador.helper.CommonHelper
import com.sytador.layout.CarDetailUI
import com.sytador.model.local.Advert
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.InvoiceType
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.`ListString$Builder`
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.common.`SingleString$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.setContentView
import io.reactivex.schedulers.Schedulers
import com.sytador.store.store
import com.sytador.viewModel.CarDetailViewModel
import com.fenlenor.fetch.FetchState
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchStatus

class CarDetailsActivity :AppCompatActivity(){
    /**
     * Resolved on first access through the activity's ViewModelProvider, so onCreate fills it
     * before the UI or any request reads it.
     */
    val carDetailsVM: CarDetailViewModel by lazy {
        ViewModelProviders.of(this)[CarDetailViewModel::class.java]
    }

    private fun loadCarDetail() {
        // Picks the endpoint from the flag set in onCreate; both branches send the id as a
        // SingleString, and the returned string must equal the dispatched one because it keys the
        // status watched below.
        val uri = if (carDetailsVM.isMyCarDetail) {
            store.dispatch(NetworkAction.RequestAction("car.product.user.myCarDetail", `SingleString$Builder`().value(carDetailsVM.id).build(), CarProductInfo.ADAPTER, false))
            "car.product.user.myCarDetail"
        } else {
            store.dispatch(NetworkAction.RequestAction("car.product.detail", `SingleString$Builder`().value(carDetailsVM.id).build(), CarProductInfo.ADAPTER, false))
            "car.product.detail"
        }
        // Only the first finished status is taken, and only failure is handled here; a successful
        // result is picked up by observeCarDetails through the store.
        FetchState.observeStatuses(uri)
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // state 3: the request failed
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        // A non-Throwable error becomes null through the safe cast, so only the
                        // fallback message is guaranteed.
                        CommonHelper.showError(it.error.orNull() as? Throwable, "车源数据获取失败")
                        finish()
                    }
                }
    }

    private fun observeCarDetails() {
        // Nothing passes until the map holds this id, and distinctUntilChanged skips re-emissions
        // of an equal entry, so the view model is rewritten only when the car data changes.
        store.observeState()
                .filter { it.carProduct.containsKey(carDetailsVM.id) }
                .map {
                    it.carProduct.getValue(carDetailsVM.id)
                }
                .distinctUntilChanged()
                .takeUntilLifecycle(this)
                .observeOn(Schedulers.computation())
                .subscribeBy { carDetailInfo ->
                    carDetailsVM.run {
                        status = carDetailInfo.status
                        // Null pictures give an empty banner rather than leaving old items.
                        CommonHelper.setLiveDataValue(banner.items, carDetailInfo.pictures?.map { Advert(imageUrl = it) } ?: emptyList())
                        name = carDetailInfo.name
                        price = carDetailInfo.salePrice
                        guidePrice = carDetailInfo.guidePrice
                        // Blank parts are dropped before joining, e.g. specName "X" with a blank
                        // deliveryType gives "X", both set give "X/Y".
                        desSimple = listOf(carDetailInfo.specName, carDetailInfo.deliveryType)
                                .filter { it.isNotBlank() }.joinToString("/")
                        // A null invoiceType falls back to the generated default before the
                        // exhaustive when.
                        val invoiceTextMap = when (carDetailInfo.invoiceType ?: CarProductInfo.DEFAULT_INVOICETYPE) {
                            InvoiceType.AnyInvoice -> "用户发票,增值税专用发票"
                            InvoiceType.VATInvoice -> "增值税专用发票"
                            InvoiceType.PlainInvoice -> "用户发票"
                        }
                        // filterValues removes null or blank rows, e.g. a null bill becomes "" and
                        // its row disappears; the colour row always holds a comma and the
                        // environmental row always one of two words, so those two rows are never
                        // dropped, and insertion order is kept.
                        details = mapOf(
                                "车源类型" to carDetailInfo.specName,
                                "外饰/内饰" to "${carDetailInfo.outerColor.colorName},${carDetailInfo.innerColor.colorName}",
                                "货期" to carDetailInfo.deliveryType,
                                "库位" to "${carDetailInfo.provinceName}${carDetailInfo.cityName}",
                                "销售区域" to carDetailInfo.saleRegion,
                                "手续" to carDetailInfo.procedure,
                                "三包" to carDetailInfo.guarantees,
                                "开票周期" to (carDetailInfo.bill ?: ""),
                                "开票类型" to invoiceTextMap,
                                "环保信息" to (if (carDetailInfo.environmental == "Public") "公开" else "未公开"),
                                "排放标准" to (carDetailInfo.protection ?: ""),
                                "备注(配置)" to carDetailInfo.supplement,
                                "更新时间" to carDetailInfo.shelfTime.formatTime()
                        ).filterValues { !it.isNullOrBlank() }
                        // A null isFollowed falls back to the generated default.
                        favorite = carDetailInfo.isFollowed ?: CarProductInfo.DEFAULT_ISFOLLOWED
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carDetailsVM.run {
            // Only the "car/details/own" path counts as the user's own car, and favouriting is
            // disabled for it.
            isMyCarDetail = ArgumentUtils.pathOf(this@CarDetailsActivity) == "car/details/own"
            allowFavorite = !isMyCarDetail
            if (isMyCarDetail) {
                // Missing extras become an empty bundle, so a missing id fails here with the
                // thrown exception instead of later.
                id = OwnCarDetailsRoute.fromBundle(intent.extras ?: Bundle.EMPTY).bundle.getString("id")
                        ?: throw NullPointerException("必要参数 id 未赋值")
            } else {
                val route = CarDetailsRoute.fromBundle(intent.extras ?: Bundle.EMPTY)
                id = route.bundle.getString("id") ?: throw NullPointerException("必要参数 id 未赋值")
                // The non-own route also reads findCarID, defaulting to "", and btn, defaulting to
                // true.
                findCarOrderID = route.bundle.getString("findCarID","")
                isShowBottomBtn = route.bundle.getBoolean("btn",true)
            }
            banner.radius = 0F
        }
        // The UI is built last so it sees the fields set above.
        CarDetailUI(carDetailsVM).setContentView(this)
    }

    fun onFavorite() {
        // Removal sends the id inside a one-element list while creation sends it as a single
        // string; neither request has a response adapter.
        if (carDetailsVM.favorite) {
            store.dispatch(
                    NetworkAction.RequestAction("car.user.favoriteLog.remove", `ListString$Builder`().list(listOf(carDetailsVM.id)).build(), null, true))
        } else {
            store.dispatch(
                    NetworkAction.RequestAction("car.user.favoriteLog.create", `SingleString$Builder`().value(carDetailsVM.id).build(), null, true))
        }
        // Derived from the same flag as the dispatch above so that the watched status matches the
        // endpoint just called.
        val uri = if (carDetailsVM.favorite) "car.user.favoriteLog.remove" else "car.user.favoriteLog.create"
        FetchState.observeStatuses(uri)
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // The label follows the finished status's uri, so the messages match the
                    // request that completed.
                    val action = if (it.uri == "car.user.favoriteLog.remove") "取消收藏" else "添加收藏"
                    // state 3: the request failed
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        CommonHelper.showError(it.error.orNull() as? Throwable, action + "失败")
                        return@subscribeBy
                    }
                    CommonHelper.toast(action + "成功")
                }
    }

    override fun onResume() {
        super.onResume()
        // The store subscription is set up before the request is dispatched, and both are repeated
        // on every resume.
        observeCarDetails()
        loadCarDetail()
        CommonHelper.setLiveDataValue(carDetailsVM.banner.isAutoScroll, true)
    }

    override fun onStop() {
        super.onStop()
        // Auto-scroll stops whenever the screen is no longer visible and restarts in onResume.
        CommonHelper.setLiveDataValue(carDetailsVM.banner.isAutoScroll, false)
    }
}
