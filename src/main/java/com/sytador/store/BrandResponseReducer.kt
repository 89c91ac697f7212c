/*
 * Merges brand list responses into Brand state keyed by brand ID.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarBrandList

/**
 * 处理品牌数据返回
 */
class BrandResponseReducer(vararg methodArray: String) : MethodFilteredReducer<Brand>(methodArray) {
    override fun reduce(brand: Brand, action: NetworkAction.ResponseAction): Brand {

        val list = action.response as CarBrandList

        // Map plus pairs: an incoming brand replaces any existing entry with the same ID, and
        // other entries are kept.
        val brandMap = brand.brandMap + list.list.map {
            it.id to it
        }

        // Recommend and hot record ordered ID lists; any other method updates total and timestamp
        // instead.
        return when (action.method) {
            "car.brand.recommend" -> brand.copy(
                brandMap = brandMap,
                recommendIDs = list.list.map { it.id }
            )

            "car.brand.hot" -> brand.copy(
                brandMap = brandMap,
                hotIDs = list.list.map { it.id }
            )
            else -> brand.copy(
                brandMap = brandMap,
                total = list.total,
                timestamp = list.timestamp
            )
        }

    }
}
