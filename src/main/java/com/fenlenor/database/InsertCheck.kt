/*
 * Inserts one entity, converted to the table's content values, and reports whether a row was
 * added.
 */
package com.fenlenor.database

import android.database.sqlite.SQLiteStatement

internal class InsertCheck<T>(
    private val table: TableHelper<T>,
    private val entity: T
) : (SqlDatabase) -> Boolean {

    override fun invoke(db: SqlDatabase): Boolean {
        val tableDefinition = table.tableDefinition
        val contentValues = tableDefinition.toContentValues(entity)
        val rowId = db.insert(tableDefinition.tableName, contentValues)
        // executeInsert yields -1 when no row was inserted, so any other id counts as success.
        val wasInserted = rowId != -1L
        if (wasInserted) {
            // Reads back the id of the inserted row; the value is not used.
            val lastRowIdResult = db.useStatement("SELECT last_insert_rowid()", SQLiteStatement::simpleQueryForLong)
        }

        return wasInserted
    }
}
