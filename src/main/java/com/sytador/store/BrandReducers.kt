/*
 * Holds one brand reducer built by chaining the cache reducer with the response reducer for the
 * recommend, hot and list methods.
 */
package com.sytador.store

import com.fenlenor.fetch.chain

object BrandReducers {

    private val cacheBrandReducer =
        CacheBrandReducer()

    private val brandListReducer = BrandResponseReducer(
        "car.brand.recommend",
        "car.brand.hot",
        "car.brand.list"
    )

    private val brandReducer = chain(cacheBrandReducer, brandListReducer)

    fun getBrandReducer(): (Brand, Any?) -> Brand {
        return brandReducer
    }
}
