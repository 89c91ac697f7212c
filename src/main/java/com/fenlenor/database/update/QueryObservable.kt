package com.fenlenor.database.update

import a.a.m
import a.a.n
import com.fenlenor.database.InvalidationTracker
import java.io.Closeable

internal class QueryObservable<T>(val this0: SelectQuery<*>, val consume: (Closeable) -> T) : n<T> {

    override fun subscribe(emitter: m<T>) {
        val tableName = this0.tableName
        // tableName is read once per subscription, so both this query and later re-queries use the
        // same value.
        emitter.a(this0.table.withReadableDatabase(QueryStringUse(this, tableName)))
        // Observation is keyed by the table definition's name, which can differ from the query
        // string in tableName.
        val observedTable = this0.table.tableDefinition.tableName
        // Re-query and emit again whenever the table changes
        val observer = TableChangeHandler(this, emitter, tableName)
        InvalidationTracker.addObserver(arrayOf(observedTable), observer)
        // The same observer instance goes to ObserverCanceller, so removal matches exactly what
        // was registered.
        emitter.a(ObserverCanceller(observer))
    }
}
