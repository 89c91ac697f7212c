/*
 * Turns protobuf advert infos into Advert models for one type and emits them as a single result,
 * dropping any advert whose end time has passed.
 */
package com.sytador.model.local

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import com.sytador.protobuf.support.AdvertInfo

class AdvertListSource(private val infos: List<AdvertInfo>, private val type: String) : SingleOnSubscribe<List<Advert>>{

    override fun subscribe(e: SingleEmitter<List<Advert>>) {

        // One timestamp is read so every item is compared against the same instant; an end time
        // equal to it is dropped.
        val currentTimeMillis = System.currentTimeMillis()
        e.onSuccess(infos.filter { it.endTime.toLong() > currentTimeMillis }.map {
            Advert(it.id.toInt(), it.name, it.imageUrl, it.linkType.name, it.linkUrl
                    ?: "", it.startTime.toLong(), it.endTime.toLong(), type, false)
        })
    }
}
