/*
 * Supplies a car-source screen with fixed top tabs, recommended brand tabs, a recommended car list
 * and a banner. Three subscriptions to the store's state stream produce the brand tabs, the
 * recommended products and a finished flag. Each subscribes on the io scheduler and writes its
 * LiveData on the main thread. The banner flows through AdvertMgr: fetched "IndexTop" adverts are
 * saved there, and its active adverts are observed. One CompositeDisposable holds every
 * subscription until onCleared.
 */
package com.sytador.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.fetch.FetchState
import com.fenlenor.route.CarChooseSeriesRoute
import com.fenlenor.route.WebPageLauncher
import com.fenlenor.fetch.FetchStatus
import com.sytador.R
import com.sytador.helper.setLiveDataValue
import com.sytador.model.local.AdvertMgr
import com.sytador.protobuf.support.AdvertList
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class CarSourceViewModel : ViewModel() {
    val bannerVM = BannerViewModel()
    /**
     * The two web-page tabs read their URLs from store state once, at construction, so later
     * globalSetting changes don't reach them.
     */
    val topTabItems = arrayOf(
        createTabItem("中规车", R.drawable.car_tab_china, "car/list/china"),
        createTabItem("平行进口车", R.drawable.car_tab_import, "car/list/import"),
        createTabItem("加盟手册", R.drawable.car_tab_join, WebPageLauncher.route("加盟手册", store.state.globalSetting.joinNoteWebUrl).toUrl()),
        createTabItem("风险提示", R.drawable.car_tab_risk, WebPageLauncher.route("风险提示", store.state.globalSetting.riskNoteWebUrl).toUrl())
    )
    val brandTabs = MutableLiveData<List<TextIconItem>>()
    val carSource = CarSimpleList()
    private val disposable = CompositeDisposable()
    init {
        initBanner()
        // mapNotNull drops recommended IDs that have no entry in brandMap. The tabs keep
        // recommendation order but show only loaded brands.
        disposable += store.observeState().map { state ->
            state.brand.recommendIDs.mapNotNull {
                state.brand.brandMap[it]
            }
        }.subscribeOn(Schedulers.io()).map {
            // Brand icons are sized 31x31, against 52x52 for the fixed top tabs.
            it.map { brand ->
                TextIconItem(title = brand.name, normalPic = brand.iconUrl, desPicWidth = 31, desPicHeight = 31, uri = CarChooseSeriesRoute.buildRequest(brand.id.toInt(), brand.name).buildUrl())
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            brandTabs.setLiveDataValue(it)
        }
        disposable += store.observeState().map { state ->
            state.getCarProducts(state.topRecommend.getAllIds())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                carSource.data.setLiveDataValue(it)
            }
        // Only the finished flag is mapped here, so the car list and this flag update through
        // separate subscriptions.
        disposable += store.observeState().map { state ->
            state.topRecommend.isFinished
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                carSource.isFinished.setLiveDataValue(it)
            }
    }
    private fun createTabItem(title: String, pic: Int, uri: String) : TextIconItem {
        return TextIconItem(title = title, normalPic = pic, desPicWidth = 52, desPicHeight = 52, uri = uri)
    }
    private fun initBanner() {
        disposable += FetchState
            .observeStatuses("support.app.adverts_IndexTop")
            .subscribeBy {
                // Only a FETCH_END status whose value is an AdvertList is saved; other statuses
                // pass by. The save runs by subscribing without a handler.
                if (it.status == FetchStatus.FETCH_END) {
                    (it.value.orNull() as? AdvertList)?.also {advertList ->
                        AdvertMgr.save(
                            "IndexTop",
                            advertList.list
                        ).subscribeBy()
                    }
                }
            }
        // The banner shows AdvertMgr's active adverts, not the fetch result directly. Saving above
        // and this observer meet only through AdvertMgr.
        disposable += AdvertMgr.getActiveAdverts("IndexTop")
            .subscribeBy { lst ->
                bannerVM.items.setLiveDataValue(lst)
            }
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing stops every store and advert subscription, so no LiveData is written after the
        // ViewModel is cleared.
        disposable.disposeSafely()
    }

}
