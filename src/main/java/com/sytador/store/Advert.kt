package com.sytador.store

import com.sytador.protobuf.support.AdvertInfo

/**
 * 广告
 *
 * @param advertMap   广告数据
 * @param siteMap     广告位
 */
data class Advert(
	val advertMap: Map<Int, AdvertInfo> = emptyMap(),
	val siteMap: Map<String, IntArray> = emptyMap()
)
