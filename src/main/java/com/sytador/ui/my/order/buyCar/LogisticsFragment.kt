/*
 * Loads and shows shipment info for one buy-car order. onNewArguments reads the required orderID
 * from the route bundle, and the lazily built view model copies it on first access, which
 * onCreateView triggers, so arguments should arrive before the view is created. The first time the
 * fragment becomes visible, a query keyed by orderID is dispatched to the store. Its finish event
 * is observed on the main thread until the lifecycle ends and sets displayStatus to 2 on failure,
 * or fills shipmentInfo and sets it to 1.
 */
package com.sytador.ui.my.order.buyCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.LogisticsRoutes
import com.fenlenor.fetch.FetchStatus
import com.sytador.helper.update
import com.sytador.layout.order.LogisticsUI
import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction.RequestAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.getStore
import com.sytador.viewModel.order.BuyCarShipmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext

class LogisticsFragment : VisibilityAwareFragment() {

    private val viewModel : BuyCarShipmentViewModel by lazy {
        val viewModel = ViewModelProviders.of(this).get(BuyCarShipmentViewModel::class.java)
        viewModel.orderID = orderID
        viewModel
    }

    /**
     * Empty until onNewArguments sets it; a null bundle leaves it unchanged, and a bundle without
     * orderID throws.
     */
    private var orderID: String = ""

    override fun onVisibilityChanged(isVisible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(isVisible, isFirstVisible)
        if (isFirstVisible) {
            loadShipmentInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LogisticsUI(viewModel).createView(AnkoContext.create(requireContext(), this))
    }

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        args?.let {
            orderID = LogisticsRoutes.withArgs(it).bundle.getString("orderID")
                ?: throw NullPointerException("\u5fc5\u8981\u53c2\u6570 orderID \u672a\u8d4b\u503c")
        }
    }

    private fun loadShipmentInfo() {
        // displayStatus is set to 0 before the request is dispatched.
        viewModel.displayStatus.update(0)
        getStore().dispatch(RequestAction("order.buyCarOrder.shipmentInfoQuery", SingleString(orderID),
            BuyCarOrderShipmentInfo.ADAPTER, false))
        fetchFinishObserve("order.buyCarOrder.shipmentInfoQuery")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Any status other than FETCH_FAIL counts as success, and the value is cast to
                // BuyCarOrderShipmentInfo.
                if (it.status == FetchStatus.FETCH_FAIL) {
                    viewModel.displayStatus.update(2)
                } else {
                    // shipmentInfo is updated before displayStatus becomes 1, so the data is
                    // already in place when the status changes.
                    viewModel.shipmentInfo.update(it.value.get() as BuyCarOrderShipmentInfo)
                    viewModel.displayStatus.update(1)
                }
            }
    }
}
