/*
 * Builds Canton queries by copying the shared CantonDAO helper and adding filters and ordering,
 * and returns the results as RxJava Singles. Writes and the child check are wrapped in
 * Single.create and moved to the io scheduler, so nothing runs until subscription.
 */
package com.sytador.model.local

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.fenlenor.database.InsertOnSubscribe
import com.fenlenor.database.SortOrder
import com.fenlenor.database.update.FirstRowOrThrowMapper
import com.sytador.model.local.CantonScheme.ID
import com.sytador.model.local.CantonScheme.PID
import com.sytador.model.local.CantonScheme.PYFIRSTCHAR

object CantonMgr {
    fun mainRegionCantons(): Single<List<Canton>> {
        // Selects main regions, meaning rows whose main-region flag is 1, sorted by the pinyin
        // first-letter column for alphabetical listing.
        return CantonDAO.copy()
                .where("main_region = 1")
                .orderBy(PYFIRSTCHAR, SortOrder.ASC)
                .toSingle()
    }

    fun getById(id:Int):Single<Canton> {
        val query = CantonDAO.copy()
                .where("$ID = ?", id)
                .orderBy(ID, SortOrder.ASC)
        // limit is applied to the same query object that is then handed to the mapper, so the
        // mapper sees the one-row limit.
        query.limit(1)
        return query.readSingle(FirstRowOrThrowMapper(query))
    }

    fun getByIds(ids:List<Int>):Single<List<Canton>> {
        return CantonDAO.copy()
                .where("$ID in ?", ids)
                .orderBy(ID, SortOrder.ASC)
                .toSingle()
    }

    fun save(canton: Canton):Single<Int> {
        // The work happens inside CantonLevelSource when a subscriber arrives, and runs on the io
        // scheduler.
        return Single.create(CantonLevelSource(canton)).subscribeOn(Schedulers.io())
    }

    fun getChildren(pId:Int):Single<List<Canton>> {
        return CantonDAO.copy()
                .where("$PID = ?", pId)
                .orderBy(PYFIRSTCHAR, SortOrder.ASC)
                .toSingle()
    }

    fun hasChildCanton(id:Int):Single<Boolean> {
        // The emitted value is cast to Long, and any value above zero means at least one row names
        // this id as its parent. A non-Long result fails the cast.
        return Single.create(InsertOnSubscribe(CantonDAO, "$PID = ?", arrayOf<Any>(id)))
                .subscribeOn(Schedulers.io())
                .map { i-> (i as Long) > 0 }
    }
}
