/*
 * Hosts the car-source screen, whose view comes from CarSourceUI bound to a CarSourceViewModel.
 * The first time the fragment becomes visible it queues onRefresh on the main looper's idle queue.
 * onRefresh dispatches the advert, recommended-brand and top-recommend requests through the shared
 * store. It stops the swipe-refresh spinner once all three report a finished fetch status.
 */
package com.sytador.ui.fragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus
import com.fenlenor.nav.VisibilityAwareFragment
import com.sytador.helper.setLiveDataValue
import com.sytador.helper.UMengHelper
import com.sytador.layout.CarSourceUI
import com.sytador.protobuf.support.AdvertList
import com.sytador.store.fetchFinishObserve
import com.sytador.store.carProductPaging.loadFirstPage
import com.sytador.store.carProductPaging.loadNextPage
import com.sytador.store.store
import com.sytador.viewModel.CarSourceViewModel
import org.jetbrains.anko.AnkoContext
import com.fenlenor.extensions.takeUntilLifecycle

class CarSourceFragment : VisibilityAwareFragment() {


    /**
     * Obtained through ViewModelProviders with its own factory, so it is scoped to this fragment
     * and kept across configuration changes.
     */
    private val carSourceVM by lazy {
        ViewModelProviders.of(this, CarSourceViewModelFactory()).get(CarSourceViewModel::class.java)
    }
    /**
     * Built lazily from the view model; onCreateView is the first access, and later uses such as
     * the spinner reset reach the same instance.
     */
    private val carSourceUI: CarSourceUI by lazy {
        CarSourceUI(carSourceVM)
    }


    /**
     * Requests the next page of the top-recommend list, passing the paging state the store
     * currently holds under topRecommend.
     */
    fun loadNextPageTopRecommend() {
        loadNextPage("car.product.topRecommend.list", store.state.topRecommend)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = carSourceUI.createView(AnkoContext.create(requireContext(), this))

    fun onRefresh() {
        val message = com.sytador.protobuf.common.`SingleString$Builder`()
                .value("IndexTop")
                .build()
        //广告
        store.dispatch(com.sytador.store.NetworkAction.RequestAction("support.app.adverts", message, AdvertList.ADAPTER, false))
        //推荐品牌
        store.dispatch(com.sytador.store.NetworkAction.RequestAction("car.brand.recommend", null, com.sytador.protobuf.car.CarBrandList.ADAPTER, false))
        //推荐车源
        loadFirstPage("car.product.topRecommend.list")

        // zip emits only after each of the three status streams has emitted, so the spinner stops
        // once the slowest request finishes. The adverts status key carries the IndexTop suffix
        // matching the message value. takeUntilLifecycle ends the subscription with the fragment.
        Observable.zip(

                FetchState.observeStatuses("support.app.adverts_IndexTop").filter(fetchFinishObserve).takeOne().observeOn(AndroidSchedulers.mainThread()),
                FetchState.observeStatuses("car.brand.recommend").filter(fetchFinishObserve).takeOne().observeOn(AndroidSchedulers.mainThread()),
                FetchState.observeStatuses("car.product.topRecommend.list").filter(fetchFinishObserve).takeOne().observeOn(AndroidSchedulers.mainThread())
        ) { _: FetchStatus, _: FetchStatus, _: FetchStatus -> true }
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy { carSourceUI.layoutSwipeRefresh.isRefreshing = false }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Only the first visible call starts loading. The idle handler returns false, so it is
        // removed after running once, and the refresh waits until the main queue is idle.
        if (isFirstVisible) {
            carSourceVM.carSource.isShowPic = false
            Looper.myQueue().addIdleHandler {
                onRefresh()
                return@addIdleHandler false
            }
        }
        // Banner auto-scroll follows every visibility change, not just the first.
        carSourceVM.bannerVM.isAutoScroll.setLiveDataValue(visible)
        UMengHelper.trackPage("homePage_carModel", visible)
    }
}
