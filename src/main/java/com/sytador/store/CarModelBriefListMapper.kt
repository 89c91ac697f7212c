package com.sytador.store

import a.a.d.g
import b.j
import com.fenlenor.cache.CacheResult
import com.sytador.protobuf.car.CarModelBriefList

object CarModelBriefListMapper : g<Any?,CarModelBriefList>  {
    override fun apply(t: Any?): CarModelBriefList {
        // Throws unless t is a non-null CacheResult whose value is a j.
        return CarModelBriefList.ADAPTER.decode((t as CacheResult).value as j)
    }
}
