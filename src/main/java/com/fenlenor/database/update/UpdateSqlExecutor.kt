/*
 * Assembles the UPDATE text from the query and runs it as a compiled statement, returning
 * executeUpdateDelete's count.
 */
package com.fenlenor.database.update

import com.fenlenor.database.SqlDatabase

internal class UpdateSqlExecutor(private val query: UpdateQuery<*>) : (SqlDatabase) -> Int {

    override fun invoke(p1: SqlDatabase): Int = p1.useStatement(sql, ExecuteUpdateDeleteRef)

    /**
     * This text is rebuilt on each access, so it reflects any where call made before execute.
     */
    private val sql get() = buildString {
        append("UPDATE `" + query.table.tableDefinition.tableName + "` SET ")
        append(query.values.joinToString(transform = ColumnAssignment))
        // A null or blank selection leaves out WHERE, so the update applies to every row.
        if (query.selection.isNullOrBlank().not()) {
            append(" WHERE " + query.selection)
        }
    }
}
