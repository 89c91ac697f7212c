package com.sytador.store

import io.reactivex.functions.Function
import okio.ByteString
import com.fenlenor.cache.CacheResult
import com.sytador.protobuf.car.CarSeriesList

object CarSeriesListMapper : Function<Any?,CarSeriesList>  {
    override fun apply(t: Any): CarSeriesList {
        // Throws unless t is a non-null CacheResult whose value is a ByteString.
        return CarSeriesList.ADAPTER.decode((t as CacheResult<*>).value as ByteString)
    }
}
