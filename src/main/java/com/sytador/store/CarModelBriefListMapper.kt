package com.sytador.store

import io.reactivex.functions.Function
import okio.ByteString
import com.fenlenor.cache.CacheResult
import com.sytador.protobuf.car.CarModelBriefList

object CarModelBriefListMapper : Function<Any?,CarModelBriefList>  {
    override fun apply(t: Any): CarModelBriefList {
        // Throws unless t is a non-null CacheResult whose value is a ByteString.
        return CarModelBriefList.ADAPTER.decode((t as CacheResult<*>).value as ByteString)
    }
}
