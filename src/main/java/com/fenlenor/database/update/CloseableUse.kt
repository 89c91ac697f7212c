/*
 * Runs rawQuery with the query's tableName and args on the given database, hands the cursor to
 * consume, and closes the cursor even if consume throws.
 */
package com.fenlenor.database.update

import com.fenlenor.database.SqlDatabase
import android.database.Cursor

internal class CloseableUse(val this0: SelectQuery<*>, val consume: (Cursor) -> Any?) : (SqlDatabase) -> Any? {

    override fun invoke(p1: SqlDatabase): Any? = p1.useConnection()

    private fun SqlDatabase.useConnection(): Any? {
        val cursor = rawQuery(this0.tableName, this0.args)
        return cursor.use { consume(it) }
    }
}
