/*
 * Inserts an array of messages through one compiled statement reused for every row, and throws if
 * any single insert fails.
 */
package com.sytador.model.local

import com.fenlenor.database.SchemaRuntimeException
import com.fenlenor.database.SqlDatabase

internal class MessageBatchInserter(private val messages: Array<Message>) :
        (SqlDatabase) -> Boolean {
    override fun invoke(db: SqlDatabase): Boolean {
        val statement = db.compileStatement(MessageScheme.INSERT)
        var result: Boolean = false
        for (msg in messages) {
            // Clearing bindings keeps values from the previous message from carrying over; indexes
            // 1 to 9 follow the column order of MessageScheme.INSERT.
            statement.clearBindings()
            statement.bindString(1, msg.content)
            statement.bindLong(2, msg.createTime)
            statement.bindLong(3, msg.id.toLong())
            statement.bindString(4, if (msg.isNew) "T" else "F")
            statement.bindLong(5, msg.linkType.toLong())
            statement.bindString(6, msg.linkUrl)
            statement.bindLong(7, msg.notifyType.toLong())
            statement.bindString(8, msg.title)
            statement.bindLong(9, msg.userID.toLong())
            // An empty array skips the loop and returns false; otherwise reaching the end means
            // every insert returned a row id.
            result = statement.executeInsert() != -1L
            if(result == false){
                throw SchemaRuntimeException()
            }
        }
        statement.close()
        return result
    }
}
