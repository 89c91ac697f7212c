/*
 * Runs the logistics query screen by filling a fragment-scoped LogisticsViewModel that its
 * code-built layout shares. After view creation, and again on first visibility, it requests
 * recommended shipment paths and picks default cities from the device location and a fixed canton.
 * onFindPath then checks both cities and opens the query route.
 */
package com.sytador.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.toObservable
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.LogisticsQueryRoute
import com.sytador.helper.UMengHelper
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.layout.LogisticsUI
import com.sytador.model.local.Canton
import com.sytador.model.local.CantonMgr
import com.sytador.protobuf.shipment.ShipmentPathList
import com.sytador.store.NetworkAction.RequestAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.LocationViewModel
import com.sytador.viewModel.LogisticsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus

/**
 * 物流查询
 */
class LogisticsFragment : VisibilityAwareFragment() {

    /**
     * Created on first use and scoped to this fragment, so the layout and both loaders share one
     * instance.
     */
    internal val logisticsVM by lazy { ViewModelProviders.of(this).get(LogisticsViewModel::class.java) }

    private fun loadDefaultCity() {
        // only needed while at least one of the two cities is still unset
        if (logisticsVM.srcCity != Canton.unknown() && logisticsVM.desCity != Canton.unknown()) {
            return
        }

        LocationViewModel.start()
        // Each city the location stream emits overwrites desCity, even after the fallback below or
        // a user choice has set it.
        LocationViewModel.city.toObservable(this)
            .takeUntilLifecycle(this)
            .subscribeBy {
                logisticsVM.desCity = it
            }

        // fall back to canton 374 for whichever city is still unset
        CantonMgr.getById(374).subscribeOn(Schedulers.io()).takeUntilLifecycle(this).subscribeBy {
            if (logisticsVM.srcCity == Canton.unknown()) {
                logisticsVM.srcCity = it
            }
            if (logisticsVM.desCity == Canton.unknown()) {
                logisticsVM.desCity = it
            }
        }
    }

    private fun loadRecommendShipmentPath() {
        store.dispatch(RequestAction("shipment.path.recommend", null, ShipmentPathList.ADAPTER, false))

        // Status is watched under the same key the request was dispatched with, so both strings
        // must match.
        FetchState.observeStatuses("shipment.path.recommend")
            .fetchFinishObserve()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(this)
            .subscribeBy {
                // status 3: the request failed
                if (it.status == FetchStatus.FETCH_FAIL) {
                    showError(it.error.get() as? Throwable, "推荐物流获取失败")
                } else {
                    // When the value is not a ShipmentPathList or has no pathList, the early
                    // return keeps the previous list.
                    logisticsVM.shipmentPathList = ((it.value.get() as? ShipmentPathList)?.pathList) ?: return@subscribeBy
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LogisticsUI(logisticsVM).createView(AnkoContext.create(requireContext(), this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRecommendShipmentPath()
        loadDefaultCity()
    }

    /**
     * On first visibility the two loads run again, and the page is tracked on every change along
     * with its visible flag.
     */
    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        if (isFirstVisible) {
            loadRecommendShipmentPath()
            loadDefaultCity()
        }
        UMengHelper.trackPage("homePage_logistics", visible)
    }

    fun onFindPath() {
        // Ids of zero or below count as unset; the source is checked first, so when neither city
        // is chosen only its toast shows.
        if (logisticsVM.srcCity.id <= 0) {
            showToast("请选择车源所在地")
            return
        }
        if (logisticsVM.desCity.id <= 0) {
            showToast("请选择您的城市")
            return
        }

        val request = LogisticsQueryRoute.buildRequest(logisticsVM.srcCity.id, logisticsVM.desCity.id)
        request.route.start(requireActivity())
    }
}
