/*
 * Performs the same read as QueryStringUse but reaches its tableName, args and consume through a
 * TableChangeHandler, closing the cursor afterward.
 */
package com.fenlenor.database.update

import com.fenlenor.database.SqlDatabase

internal class QueryUse<T : Any>(val this0: TableChangeHandler<T>) : (SqlDatabase) -> T {

    override fun invoke(p1: SqlDatabase): T = p1.useConnection()

    private fun SqlDatabase.useConnection(): T {
        val cursor = rawQuery(this0.tableName, this0.outer.this0.args)
        return cursor.use { this0.outer.consume(it) }
    }
}
