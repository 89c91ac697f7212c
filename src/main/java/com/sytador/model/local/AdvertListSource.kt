package com.sytador.model.local

import a.a.w
import a.a.y

import com.sytador.protobuf.support.AdvertInfo

class AdvertListSource(private val infos: MutableList<AdvertInfo>, private val type: String) : y<List<Advert>>{

    override fun subscribe(e: w<List<Advert>>) {

        val currentTimeMillis = System.currentTimeMillis()
        // endTime is compared with currentTimeMillis, so it must be epoch milliseconds. Only
        // adverts not yet ended pass, and startTime is not checked.
        e.a(infos.filter { it.endTime.toLong() > currentTimeMillis }.map {
            Advert(it.id.toInt(), it.name, it.imageUrl, it.linkType.name, it.linkUrl
                    ?: "", it.startTime.toLong(), it.endTime.toLong(), type, false)
        })
    }
}
