package com.sytador.store

import com.fenlenor.fetch.FetchStateReducer
import com.fenlenor.redux.fetchReducer
import com.sytador.store.carProductPaging.getReducer
import com.sytador.store.carProductPaging.getSearchReducer

internal object ReducerInitializer : Function0<FetchStateReducer> {
    override fun invoke(): FetchStateReducer {
        // The unqualified getReducer is the carProductPaging function imported above, not one of
        // the *Reducers.getReducer() members around it. It takes a method-name string in the same
        // dotted form as dispatched request methods.
        return FetchStateReducer(
                ::fetchReducer,
                getSettingsReducer(),
                getUserInfoReducer(),
                StorageReducers.getReducer(),
                BrandReducers.getBrandReducer(),
                CarSeriesReducers.getCarSeriesReducer(),
                CarModelsReducers.getCarModelsReducer(),
                getCarProductMapReducer(),
                getReducer("car.product.topRecommend.list"),
                CarBaseSupportReducers.getReducer(),
                PagingReducers.getPagingReducer(),
                getSearchReducer(),
                MyCarListReducers.getReducer(),
                InquiryReducers.getInquiryReducer(),
                AccountReducers.getAccountReducer(),
                BuyCarOrderReducers.getReducer(),
                SellCarOrderReducers.getReducer(),
                ContractReducers.getReducer(),
                ShipmentsReducers.getReducer(),
                getBooleanReducer())
    }
}
