/*
 * Builds the root FetchStateReducer from the fetch library's fetchReducer together with the app's
 * feature reducers. Each call creates a new FetchStateReducer. The instances from AccountReducers
 * and MyCarListReducers are the single ones those objects hold, so every call shares them.
 */
package com.sytador.store

import com.fenlenor.fetch.FetchStateReducer
import com.fenlenor.fetch.fetchReducer
import com.sytador.store.carProductPaging.carProductPagingReducerCreator
import com.sytador.store.carProductPaging.carProductSearchPagingReducer

internal object ReducerInitializer : Function0<FetchStateReducer> {
    override fun invoke(): FetchStateReducer {
        // carProductPagingReducerCreator is the carProductPaging function imported above. It takes
        // a method-name string in the same dotted form as dispatched request methods.
        return FetchStateReducer(
                ::fetchReducer,
                settingsReducer,
                userInfoReducer,
                StorageReducers.reducer,
                BrandReducers.getBrandReducer(),
                CarSeriesReducers.getCarSeriesReducer(),
                carModelsReducer,
                carProductMapReducer,
                carProductPagingReducerCreator("car.product.topRecommend.list"),
                carBaseSupportReducer,
                PagingReducers.getPagingReducer(),
                carProductSearchPagingReducer,
                MyCarListReducers.getReducer(),
                inquiryReducer,
                AccountReducers.getAccountReducer(),
                BuyCarOrderReducers.getReducer(),
                SellCarOrderReducers.getReducer(),
                ContractReducers.getReducer(),
                ShipmentsReducers.getReducer(),
                booleanReducer)
    }
}
