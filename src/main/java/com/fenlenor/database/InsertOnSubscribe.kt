package com.fenlenor.database

internal class InsertOnSubscribe<T>(
    private val table: TableHelper,
    private val sql: String,
    private val args: Array<Any?>
) : a.a.y<Long> {
    override fun subscribe(emitter: a.a.w<Long>) {
        // The arguments array is handed on as one single element.
        val count = table.useDatabase { database ->
            database.count(table.tableDefinition.tableName, sql, arrayOf<Any?>(args))
        }
        emitter.a(count)
    }
}
