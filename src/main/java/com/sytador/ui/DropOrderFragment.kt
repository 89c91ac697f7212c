/*
 * Shows the form for placing a buy-car order and collects its data into a DropOrderViewModel,
 * which the DropOrderUI layout reads. The view model gets its car ID from the fragment arguments.
 * The first time the fragment becomes visible, it loads the car product, the storage list and the
 * earnest-money amounts from the shared store. Each network call follows one pattern: dispatch a
 * RequestAction under a key, then take the first fetch-finish event for that same key on the main
 * thread while the fragment's lifecycle lasts. Submitting runs up to two confirmation dialogs,
 * creates the order, and on success replaces the parent navigation task's stack with the success
 * screen.
 */
package com.sytador.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.takeUntilEvent
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.takeOne
import com.fenlenor.nav.BundleMergeProvider
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.NullBundleProvider
import com.fenlenor.nav.ResultFragmentProvider
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.AddressChooserRoutes
import com.fenlenor.route.DropOrderFragmentRoute
import com.fenlenor.route.DropOrderSuccessRoute
import com.fenlenor.route.RouteRegistry
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.dialog.AlertDialog
import com.sytador.helper.callPhone
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.layout.DropOrderUI
import com.sytador.protobuf.car.InvoiceType
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.CreateBuyCarOrderForm
import com.sytador.protobuf.carOrder.`CreateBuyCarOrderForm$Builder`
import com.sytador.protobuf.common.ListInt
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.CooperationStorageList
import com.sytador.protobuf.shipment.ShipmentPathList
import com.sytador.store.NetworkAction
import com.sytador.store.State
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.DropOrderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.AnkoContext

class DropOrderFragment: VisibilityAwareFragment() {
    /**
     * Built on first access, so the fragment arguments must already be set. A missing carID throws
     * NullPointerException, and a missing findCarOrderID becomes an empty string.
     */
    val dropOrderVM by lazy {
        ViewModelProviders.of(this).get(DropOrderViewModel::class.java).apply {
            val args = DropOrderFragmentRoute.fromBundle(arguments  ?: Bundle.EMPTY)

            id = args.bundle.getString("carID") ?: throw NullPointerException("必要参数 carID 未赋值")

            findCarOrderID = args.bundle.getString("findCarOrderID", "")
        }
    }

    /**
     * Dispatches first and then subscribes, taking only one finish event for the
     * earnestMoneyValues key. The subscription ends when the fragment's lifecycle ends.
     */
    private fun earnestMoneyValues() {
        val id = dropOrderVM.id

        store.apply {
            dispatch(NetworkAction.RequestAction("car.product.earnestMoneyValues", SingleString(id), ListLong.ADAPTER, false))
        }

        fetchFinishObserve("car.product.earnestMoneyValues")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy { state ->
                    val value = state.value
                    if (value.isDefined()) {
                        val result = value.get() as ListLong

                        // The result is read by position: index 0 is front money, 1 is ensure
                        // money and 2 is service fee, so the list must hold at least three
                        // entries.
                        dropOrderVM.frontMoney = result.list[0]

                        dropOrderVM.ensureMoney = result.list[1]

                        dropOrderVM.serviceFee = result.list[2]
                    }
                }
    }

    private fun loadCarProduct() {
        // Maps every store state to this car's product entry, and distinctUntilChanged rewrites
        // the view model only when that entry changes, not on every store update.
        store.observeState().map { state: State ->
            state.carProduct.getValue(dropOrderVM.id)
        }.distinctUntilChanged()
                .takeUntilLifecycle(this)
                .subscribeBy { car ->
                    with(dropOrderVM) {
                        name = car.name
                        price = car.salePrice
                        guidePrice = car.guidePrice
                        des = "${car.specName}/${car.deliveryType}"
                        isAllowRefit = car.specType == "Import"
                        // A city ID that is not positive falls back to the province. For example,
                        // cityId 0 with provinceId 32 gives srcCityID 32, which calcLogisticsPrice
                        // then uses as the origin.
                        srcCityID = car.cityId.takeIf {
                            it > 0
                        } ?: car.provinceId

                        // A blank city name likewise falls back to the province name, so the
                        // source name and ID both come from the same level.
                        srcCityName = car.cityName.takeIf {
                            it.isNotBlank()
                        } ?: car.provinceName
                        invoiceType = car.invoiceType
                        // Only VATInvoice maps to "VATInvoice"; every other type becomes
                        // "PlainInvoice". submit sends this string, not the enum.
                        invoiceTypeName = when (invoiceType) {
                            InvoiceType.VATInvoice -> "VATInvoice"
                            else -> "PlainInvoice"
                        }
                    }
                }
    }

    private fun loadStorage() {
        // Nothing subscribes here, so the storage list is only put into the store for whatever
        // reads it from there.
        store.dispatch(NetworkAction.RequestAction("cooperation.storage.list", null, CooperationStorageList.ADAPTER, false))
    }

    fun calcLogisticsPrice() {
        val srcCityID = dropOrderVM.srcCityID
        val desCityID = dropOrderVM.desCityID

        // Needs both the source and the destination city. If either ID is zero or negative,
        // nothing is dispatched and logisticsPrice keeps its previous value.
        if (srcCityID > 0 && desCityID > 0) {

            store.apply {
                dispatch(NetworkAction.RequestAction("shipment.path.find", ListInt(listOf(srcCityID, desCityID)), ShipmentPathList.ADAPTER, false))
            }

            fetchFinishObserve("shipment.path.find")
                    .takeOne()
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .subscribeBy { state ->
                        // ignore results that belong to an outdated city selection
                        if (srcCityID == dropOrderVM.srcCityID && desCityID == dropOrderVM.desCityID) {
                            val value = state.value
                            if (value.isDefined()) {
                                val result = value.get() as ShipmentPathList
                                // Takes the upper reference price of the first path, or 0 when the
                                // path list is empty.
                                dropOrderVM.logisticsPrice = result.pathList.firstOrNull()?.referencePriceMax ?: 0L
                            }
                        }
                    }
        }
    }

    fun chooseAddress() {
        // The chooser's stream is subscribed with no handlers and disposed at ON_DESTROY.
        AddressChooserRoutes.openAddressChooser(this)
                .takeUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .subscribeBy()
    }

    /**
     * This is the latest point where dropOrderVM is created, so a missing carID fails while the
     * view is being built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            DropOrderUI(dropOrderVM).createView(AnkoContext.create(requireContext(), this))

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)

        // The isFirstVisible guard makes the three loads run only on the first visibility change,
        // not each time the fragment is shown again.
        if (isFirstVisible) {
            loadCarProduct()
            loadStorage()
            earnestMoneyValues()
        }
    }

    /**
     * The checks run in a fixed order: the small-carrier address check, then the refit prompt,
     * then the ensure-money prompt, and finally submitOrder.
     */
    fun submit() {
        fun submitOrder(): Disposable {

            // Every field comes from the view model at the moment of submission. address.id is the
            // stored receipt address, which the Small check below requires to be set.
            val request = `CreateBuyCarOrderForm$Builder`()
                    .findCarOrderId(dropOrderVM.findCarOrderID)
                    .carProductId(dropOrderVM.id)
                    .hasRefit(dropOrderVM.isRefit)
                    .targetRegionId(dropOrderVM.desCityID)
                    .carrierType(dropOrderVM.carrierType)
                    .receiptStorageId(dropOrderVM.address.id)
                    .installmentType(dropOrderVM.buyWay)
                    .invoiceType(dropOrderVM.invoiceTypeName)
                    .hasDeposit(dropOrderVM.isPayEnsureMoney)
                    .comment(dropOrderVM.remark)
                    .build()

            store.apply {
                dispatch(NetworkAction.RequestAction("order.buyCarOrder.create", request, BuyCarOrderDetail.ADAPTER, true))
            }

            // The returned Disposable is not kept by any caller here, so lifecycle binding alone
            // ends the subscription.
            return fetchFinishObserve("order.buyCarOrder.create")
                    .takeOne()
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { state ->
                        // status 3 marks a failed request
                        if (state.status == FetchStatus.FETCH_FAIL) {
                            showError(state.error.orNull() as? Throwable, "提交订单失败")
                        } else {
                            // Any status other than FETCH_FAIL is treated as success and must
                            // carry a BuyCarOrderDetail value.
                            val detail = state.value.get() as BuyCarOrderDetail

                            val task = NavManager.findParentNav(this)
                            // Builds the success route's extras only to read carId and orderId
                            // back out of them.
                            val bundle = DropOrderSuccessRoute.buildRequest(dropOrderVM.id, detail.orderId).route.extras
                            val builder = StringBuilder("car/dropOrder/success")
                            val carId = bundle.get("carId") as? String
                                    ?: throw IllegalArgumentException("未设置必需参数 carId")
                            // Both values are URI-encoded, so carId "a b" becomes "a%20b" in
                            // "car/dropOrder/success?carId=a%20b&orderId=…". A value that is
                            // missing or is not a String throws IllegalArgumentException.
                            builder.append("?").append("carId=").append(Uri.encode(carId))
                            val orderId = bundle.get("orderId") as? String
                                    ?: throw IllegalArgumentException("未设置必需参数 orderId")
                            val url = builder.append("&").append("orderId=").append(Uri.encode(orderId)).toString()
                            val extras = NullBundleProvider
                            val route = RouteRegistry.build(url)
                            // Navigation happens only when the route targets a Fragment. For any
                            // other target it is skipped, but the activity below still finishes.
                            if (Fragment::class.java.isAssignableFrom(route.targetClass)) {
                                val fragmentProvider: () -> Fragment? = ResultFragmentProvider(route)
                                val bundleProvider: () -> Bundle = BundleMergeProvider(route, extras)
                                val fragment = fragmentProvider()
                                if (fragment != null) {
                                    fragment.arguments = bundleProvider()
                                    // commitAllowingStateLoss lets the replacement go through even
                                    // after the activity state has been saved.
                                    task.getFragmentManager().beginTransaction().replace(task.containerId, fragment).show(fragment).commitAllowingStateLoss()
                                    // After this, the task's fragment stack holds only the success
                                    // fragment, so the order form is no longer in it.
                                    task.fragments.clear()
                                    task.fragments.push(fragment)
                                    FragmentTask.observeVisibility(fragment)
                                }
                            }

                            // Closes every tracked CarDetailsActivity once the order is created.
                            ActivityTracker.finishWhere { it is CarDetailsActivity }
                        }
                    }
        }

        // If ensure money is not yet chosen, the left button submits unchanged and the right
        // button sets isPayEnsureMoney to true before submitting. If it is already chosen, the
        // order is submitted directly.
        fun payEnsureMoneyAlert() =
            if (!dropOrderVM.isPayEnsureMoney)
                AlertDialog().message("选择保障金，可享受问题车辆随时退换、物流风险先行赔付等特权", 3)
                        .leftButton("残忍拒绝"){
                            submitOrder()
                        }
                        .rightButton("接收建议") {
                            dropOrderVM.isPayEnsureMoney = true

                            submitOrder()
                        }.show(requireActivity()!!)
            else
                submitOrder()

        // A null isAllowRefit counts as false. The left button only dials the refit service
        // number, or an empty string if none is set, and does not submit. The right button moves
        // on to the ensure-money step.
        fun allowRefitAlert() =
            if (dropOrderVM.isAllowRefit ?: false)
                AlertDialog().title("提示")
                        .message("是否完成改装询价？")
                        .leftButton("拨打询价"){
                            callPhone(requireActivity(), store.state.globalSetting.refitServiceTel ?: "")
                        }
                        .rightButton("直接下单"){
                            payEnsureMoneyAlert()
                        }.show(requireActivity()!!)
            else
                payEnsureMoneyAlert()

        // A Small carrier needs a real receipt address, detected by equality with the empty
        // storage placeholder. Without one, only a toast is shown and no dialog or request
        // follows.
        if (dropOrderVM.carrierType == "Small" && dropOrderVM.address == Constants.Empty.storage()) {
            showToast("请设置小板车收货地址")
        } else allowRefitAlert()
    }
    }
