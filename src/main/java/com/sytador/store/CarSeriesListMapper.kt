package com.sytador.store

import a.a.d.g
import b.j
import com.fenlenor.cache.CacheResult
import com.sytador.protobuf.car.CarSeriesList

object CarSeriesListMapper : g<Any?,CarSeriesList>  {
    override fun apply(t: Any?): CarSeriesList {
        // Throws unless t is a non-null CacheResult whose value is a j.
        return CarSeriesList.ADAPTER.decode((t as CacheResult).value as j)
    }
}
