/*
 * Runs a compiled statement as an UPDATE or DELETE and returns its affected row count.
 */
package com.fenlenor.database.update

import android.database.sqlite.SQLiteStatement

internal object ExecuteUpdateDeleteRef : (SQLiteStatement) -> Int {

    override fun invoke(p1: SQLiteStatement): Int = p1.executeUpdateDelete()
}
