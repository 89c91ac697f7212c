/*
 * Reads and writes notifications for the current user, adding UserAuthManager.userId as a filter
 * on every query here. getMaxID and getMessagesFrom run synchronously on the caller's thread.
 * loadPage returns a Single, saveNotifications runs on the io scheduler when subscribed, and
 * markRead is fire-and-forget on that scheduler.
 */
package com.sytador.model.local

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.fenlenor.database.SortOrder
import com.sytador.model.local.MessageScheme.ID
import com.sytador.model.local.MessageScheme.NOTIFYTYPE
import com.sytador.model.local.MessageScheme.USERID
import com.sytador.model.net.UserAuthManager
import com.sytador.protobuf.cooperation.UserNotifyItem

object MessageMgr {
    fun getMaxID():Int {
        // ifnull turns the max of an empty set into 0, so a user with no messages gets 0 and the
        // single result row always exists.
        return MessageDAO.withTables("ifnull(max($ID), 0) as id")
                .where("$USERID = ?", UserAuthManager.userId)
                .read { cs ->
            cs.moveToFirst()
            cs.getInt(0)
        }
    }

    /**
     * Keyset paging, newest first: pass the smallest id from the previous page. A lastId of 0 or
     * below becomes Int.MAX_VALUE to fetch the first page, and lastId 57 returns up to 20 rows
     * with id below 57.
     */
    fun loadPage(type: Int, lastId:Int):Single<List<Message>> {
        return MessageDAO.copy()
                .where("$NOTIFYTYPE = ? AND $USERID = ? AND $ID < ?",
                type, UserAuthManager.userId, if(lastId > 0) lastId else Int.MAX_VALUE)
                .orderBy(ID, SortOrder.DESC)
                .limit(20)
                .toSingle()
    }

    fun saveNotifications(items:List<UserNotifyItem>):Single<Boolean> {
        return Single.create(NotifyItemSaver(items)).subscribeOn(Schedulers.io())
    }

    fun markRead(notifyType: Int) {
        Schedulers.io()
                .scheduleDirect(ReadNotifyTask(notifyType))
    }

    /**
     * minId is inclusive, and results are returned newest first as a plain list.
     */
    fun getMessagesFrom(notifyType: Int, minId:Int) =
            MessageDAO.copy()
                .where("$NOTIFYTYPE = ? AND $ID >= ? AND $USERID = ?", notifyType, minId, UserAuthManager.userId)
                .orderBy(ID, SortOrder.DESC)
                .list()
}
