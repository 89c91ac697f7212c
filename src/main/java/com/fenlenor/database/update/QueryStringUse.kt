/*
 * Runs rawQuery with the captured tableName and the query's args, passes the cursor to the
 * observable's consume, and closes it afterward.
 */
package com.fenlenor.database.update

import com.fenlenor.database.SqlDatabase

internal class QueryStringUse<T : Any>(val this0: QueryObservable<T>, val tableName: String) : (SqlDatabase) -> T {

    override fun invoke(p1: SqlDatabase): T = p1.useConnection()

    private fun SqlDatabase.useConnection(): T {
        val cursor = rawQuery(tableName, this0.this0.args)
        return cursor.use { this0.consume(it) }
    }
}
