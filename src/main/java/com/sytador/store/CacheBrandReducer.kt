/*
 * Seeds brand state from the network cache when the store initialises.
 */
package com.sytador.store

import com.sytador.helper.CacheManager
import com.sytador.protobuf.car.CarBrandList
import okio.ByteString

/**
 * 处理品牌缓存逻辑
 */
class CacheBrandReducer : (Brand, Any?) -> Brand {
    override fun invoke(brand: Brand, action: Any?): Brand =
        when (action) {
            is StateInitAction -> {
                // A zero timestamp means no brand list has been loaded yet; any other value leaves
                // state as it is.
                if (brand.timestamp == 0L) {
                    // Reads the entry cached under car.brand.list with an empty parameter, only if
                    // getIfFresh returns it; its bytes decode as a CarBrandList that replaces
                    // brandMap rather than merging into it.
                    val value = CacheManager.netCache.getIfFresh(key = CacheManager.buildCacheKey("car.brand.list", ""))
                    if (value != null) {
                        val list = CarBrandList.ADAPTER.decode(value.value as ByteString)
                        brand.copy(
                            brandMap = list.list.map { it.id to it }.toMap(),
                            total = list.total,
                            timestamp = list.timestamp
                        )
                    } else
                        // 没有缓存就不给缓存数据
                        brand
                } else {
                    brand
                }
            }
            else -> brand
        }

}
