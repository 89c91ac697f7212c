/*
 * Deletes a table's rows that match a WHERE clause and its arguments, and returns the count the
 * statement reports as deleted.
 */
package com.fenlenor.database

import android.database.sqlite.SQLiteStatement

internal class DeleteRows(
    private val table: TableHelper<*>,
    private val sql: String,
    private val args: Array<out Any?>
) : (Any?) -> Int {
    override fun invoke(db: Any?): Int {
        // The caller must pass a SqlDatabase, or the cast throws ClassCastException.
        val database = db as SqlDatabase
        var builder = "DELETE FROM `${table.tableDefinition.tableName}`"
        builder = SqlBuilder.appendWhere(builder, sql, args)
        return database.useStatement(builder, SQLiteStatement::executeUpdateDelete)
    }
}
