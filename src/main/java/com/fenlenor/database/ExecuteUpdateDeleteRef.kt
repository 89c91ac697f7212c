/*
 * Runs a compiled UPDATE or DELETE statement and returns the number of rows it changed.
 */
package com.fenlenor.database

import android.database.sqlite.SQLiteStatement

internal object ExecuteUpdateDeleteRef : (SQLiteStatement) -> Int {
    override fun invoke(statement: SQLiteStatement): Int {
        return statement.executeUpdateDelete()
    }
}
