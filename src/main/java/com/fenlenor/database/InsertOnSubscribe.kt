/*
 * A Single source that counts the table's rows matching sql through the table's read block and
 * emits that count once.
 */
package com.fenlenor.database

internal class InsertOnSubscribe<T>(
    private val table: TableHelper<T>,
    private val sql: String,
    private val args: Array<out Any?>
) : io.reactivex.SingleOnSubscribe<Long> {
    override fun subscribe(emitter: io.reactivex.SingleEmitter<Long>) {
        // The arguments array is handed on as one single element.
        val count = table.read { database ->
            database.count(table.tableDefinition.tableName, sql, arrayOf<Any?>(args))
        }
        emitter.onSuccess(count)
    }
}
