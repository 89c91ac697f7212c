/*
 * Collects the app's immutable state in one class: fetch state, global settings, user info, car
 * catalog data, pagings, and the order, contract, shipment and account sections, plus an isNewMsg
 * flag. Each field defaults to an empty or fresh value, so State() is a full empty state, and
 * getCarProducts resolves id lists into car product objects.
 */
package com.sytador.store

import com.fenlenor.fetch.FetchState
import com.sytador.Constants.Empty
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.cooperation.UserInfo
import com.sytador.protobuf.support.GlobalSetting
import com.sytador.store.carProductPaging.CarProductSearchPaging

/**
 * State is a plain class rather than a data class, so it has no generated copy(), and a changed
 * state has to be built through this constructor.
 */
class State(
        val fetchState: FetchState = FetchState(),
        val globalSetting: GlobalSetting = Empty.globalSetting(),
        val userInfo: UserInfo = Empty.userInfo(),
        val storage: Storage = Storage(),
        val brand: Brand = Brand(),
        val carSeries: CarSeries = CarSeries(),
        val carModels: CarModels = CarModels(),
        val carProduct: Map<String, CarProductInfo> = emptyMap(),
        val topRecommend: Paging = Paging(),
        val carBaseSupport: CarBaseSupport = CarBaseSupport(),
        val favorite: Paging = Paging(),
        val carProductSearchPaging: CarProductSearchPaging = CarProductSearchPaging(),
        val myCarList: MyCarList = MyCarList(),
        val myInquiryCar: MyInquiryCar = MyInquiryCar(),
        val account: Account = Account(),
        val buyCarOrder: BuyCarOrder = BuyCarOrder(),
        val sellCarOrder: SellCarOrder = SellCarOrder(),
        val contract: Contract = Contract(),
        val shipments: Shipments = Shipments(),
        val isNewMsg: Boolean = false
) {
    /**
     * Looks up each id in carProduct, keeps the order of ids, skips ids that are not in the map
     * and repeats an entry once for each duplicate id.
     */
    fun getCarProducts(ids: List<String>): List<CarProductInfo> {
        val carProducts = ArrayList<CarProductInfo>()
        ids.forEach { id ->
            carProduct[id]?.let { carProducts.add(it) }
        }
        return carProducts
    }
}
