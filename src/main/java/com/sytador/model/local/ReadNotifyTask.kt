/*
 * Marks one message read: it sends a readNotify request through the store, then sets isNew to
 * false for that id locally.
 */
package com.sytador.model.local

import com.sytador.protobuf.common.SingleInt
import com.sytador.store.NetworkAction
import com.sytador.store.getStore

//已读
internal class ReadNotifyTask(private val messageId: Int) : Runnable{
    override fun run() {
        getStore().dispatch(NetworkAction.RequestAction("cooperation.notify.readNotify", SingleInt(messageId), null, false))
        // The local update uses no result from the dispatch call.
        MessageDAO.update(MessageScheme.ISNEW to false)
                .where("${MessageScheme.ID} = ?", messageId)
                .execute()
    }
}
