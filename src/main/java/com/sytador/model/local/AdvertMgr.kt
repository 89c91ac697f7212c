/*
 * Reads and syncs the local advert table. save takes a server advert list, deletes expired rows,
 * inserts unknown adverts, updates changed ones by id, and queues new or changed image URLs for
 * the cache worker. markImageCached sets the cached flag by image URL. getCachedActiveAdverts
 * returns only active rows whose image is flagged, while getActiveAdverts ignores the flag. Every
 * query is subscribed on the io scheduler.
 */
package com.sytador.model.local

import io.reactivex.Observable
import android.database.Cursor
import com.fenlenor.Predicates
import com.fenlenor.database.Database
import com.fenlenor.database.DeleteRows
import com.fenlenor.database.IsPositive
import com.fenlenor.database.InsertCheck
import com.fenlenor.database.update.UpdateSingle
import com.fenlenor.extensions.subscribeBy
import com.sytador.protobuf.support.AdvertInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * 广告管理器
 */
object AdvertMgr {
    /**
     * 获取当前有效广告
     */
    fun getActiveAdverts(place: String): Observable<List<Advert>> {
        // The window is half-open: startTime <= now < endTime. With endTime 1000 and now 1000 the
        // advert is excluded. now is fixed when this method is called.
        return AdvertDAO
                .copy()
                .where("${AdvertScheme.PLACE} = {place} AND ${AdvertScheme.STARTTIME} <= {time} AND ${AdvertScheme.ENDTIME} > {time}",
                        "place" to place,
                        "time" to System.currentTimeMillis())
                .observe()
                .subscribeOn(Schedulers.io())
    }

    /**
     * 获取未缓存的广告图片
     */
    fun loadNoCacheImageUrls(): Single<List<String>> {
        // Reads the image URLs of rows not yet marked cached, one string per row in cursor order.
        // Duplicates are kept.
        return AdvertDAO
                .withTables(AdvertScheme.IMAGEURL)
                .where("${AdvertScheme.ISCACHE} = ?", false)
                .mapCursor { cursor: Cursor ->
                    val index = cursor.getColumnIndex(AdvertScheme.IMAGEURL)
                    (0 until cursor.count).map {
                        // Moves to every row by index, so the list has cursor.count entries.
                        cursor.moveToPosition(it)
                        cursor.getString(index)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * 保存广告清单
     */
    fun save(s: String, list: List<AdvertInfo>): Single<Boolean> {
        return Single.create(AdvertListSource(list, s))
                .map { adverts ->
                    Database.database.use {
                        // Expired rows (endTime <= now) are deleted first. An incoming advert
                        // whose stored copy had expired is therefore treated as new and inserted.
                        AdvertDAO.runTransaction(0, IsPositive, DeleteRows(AdvertDAO, "${AdvertScheme.ENDTIME} <= ?", arrayOf<Any>(System.currentTimeMillis())))
                        val needCacheImageUrls = mutableListOf<String>()
                        // Snapshot of the table after the delete. Incoming adverts are matched
                        // against it by id only.
                        val currentList = AdvertDAO.copy().list()
                        adverts.forEach {
                            val advert = it
                            val oldAdvert = currentList.find { advert.id == it.id }
                            // Unknown id: its image is queued and the row is inserted.
                            if (oldAdvert == null) {
                                needCacheImageUrls += advert.imageUrl
                                AdvertDAO.runTransaction(false, Predicates.equalTo(true), InsertCheck(AdvertDAO, advert))
                            } else if (advert.name != oldAdvert.name ||
                                    advert.imageUrl != oldAdvert.imageUrl ||
                                    advert.linkType != oldAdvert.linkType ||
                                    advert.linkUrl != oldAdvert.linkUrl ||
                                    advert.startTime != oldAdvert.startTime ||
                                    advert.endTime != oldAdvert.endTime ||
                                    advert.place != oldAdvert.place) {
                                // Reached when any field except id and isCache differs. All seven
                                // columns are then rewritten.
                                var argPairs = listOf(
                                        AdvertScheme.NAME to advert.name,
                                        AdvertScheme.IMAGEURL to advert.imageUrl,
                                        AdvertScheme.LINKTYPE to advert.linkType,
                                        AdvertScheme.LINKURL to advert.linkUrl,
                                        AdvertScheme.STARTTIME to advert.startTime,
                                        AdvertScheme.ENDTIME to advert.endTime,
                                        AdvertScheme.PLACE to advert.place
                                )
                                // Only a new image URL clears the cached flag and queues the image
                                // again. A changed name alone, for example, leaves isCache as it
                                // was.
                                if (oldAdvert.imageUrl != advert.imageUrl) {
                                    needCacheImageUrls += advert.imageUrl
                                    argPairs += listOf(AdvertScheme.ISCACHE to false)
                                }
                                AdvertDAO
                                        .update(*argPairs.toTypedArray())
                                        .where("${AdvertScheme.ID} = ?", advert.id)
                                        .execute()
                            }
                        }
                        // The worker is enqueued only when some image needs caching, so a list
                        // with no changes triggers no run.
                        if (needCacheImageUrls.isNotEmpty()) {
                            AdvertImageCacheWorkerCompanion.addPendingUrls(needCacheImageUrls)
                            AdvertImageCacheWorkerCompanion.enqueueCacheWork()
                        }
                        // Emits true once the block completes. An exception inside map reaches the
                        // subscriber as an error instead.
                        true
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * 获取当前有效且图片已缓存的广告
     */
    fun getCachedActiveAdverts(place: String): Observable<List<Advert>> {
        // Same time window as getActiveAdverts plus the cached flag, so an advert whose image has
        // not finished caching stays hidden.
        return AdvertDAO
                .copy()
                .where("${AdvertScheme.PLACE} = {place} AND ${AdvertScheme.STARTTIME} <= {time} AND ${AdvertScheme.ENDTIME} > {time} AND ${AdvertScheme.ISCACHE} = {cache}",
                        "place" to place,
                        "time" to System.currentTimeMillis(),
                        "cache" to true)
                .observe()
                .subscribeOn(Schedulers.io())
    }

    /**
     * 标记广告图片已缓存
     */
    fun markImageCached(imageUrl: String) {
        // Marks every row that shares this image URL, not just one advert.
        val query = AdvertDAO
                .update(AdvertScheme.ISCACHE to true)
                .where("${AdvertScheme.IMAGEURL} = ?", imageUrl)
        // Fire-and-forget: the update runs on the io scheduler and its result is discarded.
        Single.create(UpdateSingle(query))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeBy()
    }

}
