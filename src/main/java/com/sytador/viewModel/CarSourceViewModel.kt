package com.sytador.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlenor.extensions.addBy
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.subscribeSilently
import com.fenlenor.fetch.FetchStateObservables
import com.fenlenor.route.CarChooseSeriesRoute
import com.fenlenor.route.WebPageLauncher
import com.sytador.R
import com.sytador.helper.updateValue
import com.sytador.model.local.AdvertMgr
import com.sytador.protobuf.support.AdvertList
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * All subscriptions go into one CompositeDisposable so onCleared can stop every store and advert
 * stream together.
 */
class CarSourceViewModel : ViewModel() {
    val bannerVM = BannerViewModel()
    /**
     * Web tab routes read the join and risk URLs once, at construction; later changes in store
     * state do not reach these tabs.
     */
    val topTabItems = arrayOf(
        createTabItem("中规车", R.drawable.car_tab_china, "car/list/china"),
        createTabItem("平行进口车", R.drawable.car_tab_import, "car/list/import"),
        createTabItem("加盟手册", R.drawable.car_tab_join, WebPageLauncher.buildRequest("加盟手册", store.state.globalSetting.joinNoteWebUrl).build()),
        createTabItem("风险提示", R.drawable.car_tab_risk, WebPageLauncher.buildRequest("风险提示", store.state.globalSetting.riskNoteWebUrl).build())
    )
    val brandTabs = MutableLiveData<List<TextIconItem>>()
    val carSource = CarSimpleList()
    private val disposable = CompositeDisposable()
    init {
        initBanner()
        // Keeps the order of recommendIDs and drops IDs missing from brandMap.
        disposable addBy store.states().map { state ->
            state.brand.recommendIDs.mapNotNull {
                state.brand.brandMap[it]
            }
        }.subscribeOn(Schedulers.io()).map {
            it.map { brand ->
                TextIconItem(text = brand.name, icon = brand.iconUrl, iconWidth = 31, iconHeight = 31, route = CarChooseSeriesRoute.buildRequest(brand.id.toInt(), brand.name).build())
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            brandTabs.updateValue(it)
        }
        disposable addBy store.states().map { state ->
            state.getCarProducts(state.topRecommend.productIds())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                carSource.data.updateValue(it)
            }
        disposable addBy store.states().map { state ->
            state.topRecommend.isFinished
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                carSource.isFinished.updateValue(it)
            }
    }
    private fun createTabItem(title: String, pic: Int, uri: String) : TextIconItem {
        return TextIconItem(text = title, icon = pic, iconWidth = 52, iconHeight = 52, route = uri)
    }
    private fun initBanner() {
        disposable addBy FetchStateObservables
            .observeStatuses("support.app.adverts_IndexTop")
            .subscribeBy {
                // Only status 2 results carrying an AdvertList are saved; anything else is
                // ignored.
                if (it.status == 2) {
                    (it.value.content() as? AdvertList)?.also {advertList ->
                        AdvertMgr.saveAdverts(
                            "IndexTop",
                            advertList.list
                        ).subscribeSilently()
                    }
                }
            }
        // Banner items come from AdvertMgr's active adverts under the same "IndexTop" key used for
        // saving.
        disposable addBy AdvertMgr.getActiveAdverts("IndexTop")
            .subscribeBy { lst ->
                bannerVM.items.updateValue(lst)
            }
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the streams from updating LiveData after the ViewModel is cleared.
        disposable.disposeSafely()
    }

}
