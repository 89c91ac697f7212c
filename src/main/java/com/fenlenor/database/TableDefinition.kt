/*
 * Describes one table for TableHelper: its name, schema version, CREATE statement and columns,
 * plus conversion between rows and items.
 */
package com.fenlenor.database

import android.content.ContentValues
import android.database.Cursor

interface TableDefinition<T> {
    val tableName: String
    val version: Int
    fun toContentValues(item: T): ContentValues
    fun fromCursor(c: Cursor): T

    val createSql: String

    val columns: Array<String>

}
