/*
 * Binds the table helper to MessageScheme and adds a batched insert that runs a
 * MessageBatchInserter over an array inside the helper's transaction call.
 */
package com.sytador.model.local

import com.fenlenor.Predicates
import com.fenlenor.database.TableDefinition
import com.fenlenor.database.TableHelper

object MessageDAO : TableHelper<Message>() {
    fun insertMessages(msgs:Array<Message>) =
            runTransaction(false, Predicates.equalTo(true), MessageBatchInserter(msgs))
    override val tableDefinition: TableDefinition<Message> get() {
        return MessageScheme
    }
}
