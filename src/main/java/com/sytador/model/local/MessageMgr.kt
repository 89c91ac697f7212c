package com.sytador.model.local

import a.a.v
import a.a.i.a_2
import com.fenlenor.database.SortOrder
import com.sytador.model.local.MessageScheme.ID
import com.sytador.model.local.MessageScheme.NOTIFYTYPE
import com.sytador.model.local.MessageScheme.USERID
import com.sytador.model.net.UserAuthManager
import com.sytador.protobuf.cooperation.UserNotifyItem

object MessageMgr {
    fun getMaxID():Int {
        // ifnull turns the aggregate into 0 when the user has no messages, so column 0 of the
        // single row always holds an int.
        return MessageDAO.withTables("ifnull(max($ID), 0) as id")
                .where("$USERID = ?", UserAuthManager.getUserId())
                .read { cs ->
            cs.moveToFirst()
            cs.getInt(0)
        }
    }

    fun loadPage(type: Int, lastId:Int):v<List<Message>> {
        return MessageDAO.copy()
                .where("$NOTIFYTYPE = ? AND $USERID = ? AND $ID < ?",
                type, UserAuthManager.getUserId(), if(lastId > 0) lastId else Int.MAX_VALUE)
                .orderBy(ID, SortOrder.DESC)
                .limit(20)
                .toSingle()
    }

    fun saveNotifications(items:List<UserNotifyItem>):v<Boolean> {
        return v.a(NotifyItemSaver(items)).b(a_2.b())
    }

    fun markRead(notifyType: Int) {
        a_2.b()
                .a()
                .a(ReadNotifyTask(notifyType))
    }

    fun getMessagesFrom(notifyType: Int, minId:Int) =
            MessageDAO.copy()
                .where("$NOTIFYTYPE = ? AND $ID >= ? AND $USERID = ?", notifyType, minId, UserAuthManager.getUserId())
                .orderBy(ID, SortOrder.DESC)
                .list()
}
