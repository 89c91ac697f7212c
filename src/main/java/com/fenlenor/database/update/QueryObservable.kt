/*
 * Backs an RxJava Observable that emits the query result once on subscribe and again after each
 * invalidation of the query's table. The first read goes through QueryStringUse. Later reads go
 * through TableChangeHandler, and ObserverCanceller unregisters that handler on disposal.
 */
package com.fenlenor.database.update

import android.database.Cursor
import com.fenlenor.database.InvalidationTracker
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QueryObservable<T : Any>(val this0: SelectQuery<*>, val consume: (Cursor) -> T) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val tableName = this0.tableName
        emitter.onNext(this0.table.read(QueryStringUse(this, tableName)))
        val observedTable = this0.table.tableDefinition.tableName
        // Re-query and emit again whenever the table changes
        val observer = TableChangeHandler(this, emitter, tableName)
        InvalidationTracker.addObserver(arrayOf(observedTable), observer)
        // Without this, the handler would stay registered with InvalidationTracker after the
        // subscriber is gone.
        emitter.setCancellable(ObserverCanceller(observer))
    }
}
