package com.fenlenor.database.update

import a.a.m

internal class TableChangeHandler<T>(val outer: QueryObservable<T>, val emitter: m<T>, val tableName: String) : (Any?) -> Unit {
    /**
     * The change argument is ignored; every change reruns the whole query on a readable database.
     */
    override fun invoke(p1: Any?) {
        emitter.a(outer.this0.table.withReadableDatabase(QueryUse(this)))
    }
}
