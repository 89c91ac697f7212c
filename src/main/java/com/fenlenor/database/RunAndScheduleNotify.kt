/*
 * Makes sure the table's schema exists, runs the block, stores its result in a shared ref for the
 * caller, and schedules a change notice when the predicate accepts the result.
 */
package com.fenlenor.database

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class RunAndScheduleNotify<R>(
    private val db: SqlDatabase,
    private val table: TableHelper<*>,
    private val result: Ref.ObjectRef<R>,
    private val block: (SqlDatabase) -> R,
    private val predicate: (R) -> Boolean
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        table.ensureSchema(db)
        result.element = block(db)
        if (predicate(result.element)) {
            InvalidationTracker.scheduleNotify(table.tableDefinition.tableName, TimeUnit.MILLISECONDS)
        }
    }
}
