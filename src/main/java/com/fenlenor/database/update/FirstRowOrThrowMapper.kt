/*
 * Maps only the cursor's first row to an entity through the table definition; an empty cursor
 * throws an Exception carrying tableName.
 */
package com.fenlenor.database.update

import android.database.Cursor

public class FirstRowOrThrowMapper(private val this0: SelectQuery<*>) : (Cursor) -> Any? {
  override fun invoke(cursor: Cursor): Any? {
    if (!cursor.moveToFirst()) throw Exception("无法找到满足条件的数据 ${this0.tableName}")
    return this0.table.tableDefinition.fromCursor(cursor)
  }
}
