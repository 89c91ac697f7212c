/*
 * Builds an UPDATE for one table. The query is constructed with column/value pairs, takes at most
 * one where call, and then runs through execute. That call rejects unknown columns and hands
 * UpdateSqlExecutor to runTransaction.
 */
package com.fenlenor.database.update

import com.fenlenor.database.SchemaException
import com.fenlenor.database.SqlBuilder
import com.fenlenor.database.TableHelper

public class UpdateQuery<T>(
        internal val table: TableHelper<T>,
        internal val values: Array<out Pair<String, Any?>>
) {
    internal var selection: String? = null

    fun where(sql: String, vararg args: Any?): UpdateQuery<T> {
        // A second where call throws rather than replacing or combining the selection.
        if (selection != null) throw SchemaException("Query selection was already applied.")
        selection = SqlBuilder.bindArgs(sql, args)
        return this
    }

    fun execute(): Int {
        val columnNames = table.tableDefinition.columns
        // Only columns known to the table may be updated
        values.filterNot { it.first in columnNames }.apply {
            if (isNotEmpty()) {
                // For example, with columns [id, name], the value pair ("age", 1) throws here
                // before any SQL runs.
                throw IllegalArgumentException("表 ${table.tableDefinition.tableName} 的字段 ${joinToString()} 不允许更新")
            }
        }
        // The executor, PositiveCheck and 0 are handed to runTransaction, and its Int result is
        // returned as is.
        return table.runTransaction(0, PositiveCheck, UpdateSqlExecutor(this))
    }
}
