/*
 * Reduces the whole app State by handing one action to twenty slice reducers, each owning one
 * State field. It builds a new State only if some slice changed. Every reducer sees every action
 * but only the old value of its own slice, so no slice can read another's result for the same
 * action. The reducers run in the order listed.
 */
package com.fenlenor.fetch

import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.cooperation.UserInfo
import com.sytador.protobuf.support.GlobalSetting
import com.sytador.store.Account
import com.sytador.store.Brand
import com.sytador.store.BuyCarOrder
import com.sytador.store.CarBaseSupport
import com.sytador.store.CarModels
import com.sytador.store.CarSeries
import com.sytador.store.Contract
import com.sytador.store.MyCarList
import com.sytador.store.MyInquiryCar
import com.sytador.store.Paging
import com.sytador.store.SellCarOrder
import com.sytador.store.Shipments
import com.sytador.store.State
import com.sytador.store.Storage
import com.sytador.store.carProductPaging.CarProductSearchPaging

/**
 * Each constructor argument reduces the State field of the matching name. For actions it ignores,
 * a reducer should return an equal value, or a new State is built for that action.
 */
class FetchStateReducer(
    private val fetchStateReducer: (FetchState, Any?) -> FetchState,
    private val globalSettingReducer: (GlobalSetting, Any?) -> GlobalSetting,
    private val userInfoReducer: (UserInfo, Any?) -> UserInfo,
    private val storageReducer: (Storage, Any?) -> Storage,
    private val brandReducer: (Brand, Any?) -> Brand,
    private val carSeriesReducer: (CarSeries, Any?) -> CarSeries,
    private val carModelsReducer: (CarModels, Any?) -> CarModels,
    private val carProductReducer: (Map<String, CarProductInfo>, Any?) -> Map<String, CarProductInfo>,
    private val topRecommendReducer: (Paging, Any?) -> Paging,
    private val carBaseSupportReducer: (CarBaseSupport, Any?) -> CarBaseSupport,
    private val favoriteReducer: (Paging, Any?) -> Paging,
    private val carProductSearchPagingReducer: (CarProductSearchPaging, Any?) -> CarProductSearchPaging,
    private val myCarListReducer: (MyCarList, Any?) -> MyCarList,
    private val myInquiryCarReducer: (MyInquiryCar, Any?) -> MyInquiryCar,
    private val accountReducer: (Account, Any?) -> Account,
    private val buyCarOrderReducer: (BuyCarOrder, Any?) -> BuyCarOrder,
    private val sellCarOrderReducer: (SellCarOrder, Any?) -> SellCarOrder,
    private val contractReducer: (Contract, Any?) -> Contract,
    private val shipmentsReducer: (Shipments, Any?) -> Shipments,
    private val isNewMsgReducer: (Boolean, Any?) -> Boolean
) : (State, Any?) -> State {
    override fun invoke(s: State, action: Any?): State {
        // Runs first, so FetchState's shared subject publishes InitAction, the new FetchStatus and
        // IdleAction before the other slices are reduced. This also happens before the new State
        // reaches observers.
        val fetchState = fetchStateReducer(s.fetchState, action)
        val globalSetting = globalSettingReducer(s.globalSetting, action)
        val userInfo = userInfoReducer(s.userInfo, action)
        val storage = storageReducer(s.storage, action)
        val brand = brandReducer(s.brand, action)
        val carSeries = carSeriesReducer(s.carSeries, action)
        val carModels = carModelsReducer(s.carModels, action)
        // The product map is compared with Map equals below, so a new map with the same entries
        // counts as unchanged.
        val carProduct = carProductReducer(s.carProduct, action)
        val topRecommend = topRecommendReducer(s.topRecommend, action)
        val carBaseSupport = carBaseSupportReducer(s.carBaseSupport, action)
        val favorite = favoriteReducer(s.favorite, action)
        // Split across lines only for length; it follows the same pattern as the other slices.
        val carProductSearchPaging = carProductSearchPagingReducer(
            s.carProductSearchPaging, action
        )
        val myCarList = myCarListReducer(s.myCarList, action)
        val myInquiryCar = myInquiryCarReducer(s.myInquiryCar, action)
        val account = accountReducer(s.account, action)
        val buyCarOrder = buyCarOrderReducer(s.buyCarOrder, action)
        val sellCarOrder = sellCarOrderReducer(s.sellCarOrder, action)
        val contract = contractReducer(s.contract, action)
        val shipments = shipmentsReducer(s.shipments, action)
        // isNewMsg is a plain Boolean, so its change check below compares values.
        val isNewMsg = isNewMsgReducer(s.isNewMsg, action)
        // Keep the same instance when no slice changed
        return if (fetchState == s.fetchState &&
            globalSetting == s.globalSetting &&
            userInfo == s.userInfo &&
            storage == s.storage &&
            brand == s.brand &&
            carSeries == s.carSeries &&
            carModels == s.carModels &&
            carProduct == s.carProduct &&
            topRecommend == s.topRecommend &&
            carBaseSupport == s.carBaseSupport &&
            favorite == s.favorite &&
            carProductSearchPaging == s.carProductSearchPaging &&
            myCarList == s.myCarList &&
            myInquiryCar == s.myInquiryCar &&
            account == s.account &&
            buyCarOrder == s.buyCarOrder &&
            sellCarOrder == s.sellCarOrder &&
            contract == s.contract &&
            shipments == s.shipments &&
            isNewMsg == s.isNewMsg
        ) {
            // Every check uses the slice's equals, not identity. A FetchState rebuilt with the
            // same statuses and size counts as unchanged through its content-based equals, and the
            // caller then gets back the exact State it passed in.
            s
        } else {
            // Arguments are positional, so their order must follow State's constructor parameters.
            // Adding a slice needs a reducer field, a reduce call, an equality check and an
            // argument here.
            State(
                fetchState,
                globalSetting,
                userInfo,
                storage,
                brand,
                carSeries,
                carModels,
                carProduct,
                topRecommend,
                carBaseSupport,
                favorite,
                carProductSearchPaging,
                myCarList,
                myInquiryCar,
                account,
                buyCarOrder,
                sellCarOrder,
                contract,
                shipments,
                isNewMsg
            )
        }
    }
}
