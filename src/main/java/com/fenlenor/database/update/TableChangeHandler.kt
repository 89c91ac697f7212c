/*
 * Acts as an invalidation callback: it ignores its argument, re-reads the table through QueryUse
 * and pushes the fresh result to the emitter.
 */
package com.fenlenor.database.update

import io.reactivex.ObservableEmitter

internal class TableChangeHandler<T : Any>(val outer: QueryObservable<T>, val emitter: ObservableEmitter<T>, val tableName: String) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        emitter.onNext(outer.this0.table.read(QueryUse(this)))
    }
}
