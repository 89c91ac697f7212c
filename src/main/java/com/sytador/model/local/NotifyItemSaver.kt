/*
 * Converts server notify items into Message rows for the current user and emits whether
 * MessageDAO.insertMessages reports success.
 */
package com.sytador.model.local

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import com.sytador.model.net.UserAuthManager
import com.sytador.protobuf.cooperation.UserNotifyItem

class NotifyItemSaver(private val items: List<UserNotifyItem>): SingleOnSubscribe<Boolean>{
    override fun subscribe(e: SingleEmitter<Boolean>) {
        e.onSuccess(MessageDAO.insertMessages(items.map {
            // notifyType and linkType are stored as enum ordinals, so stored numbers follow the
            // enum declaration order.
            Message(it.id, UserAuthManager.userId, it.title, it.content, it.notifyType.ordinal, it.isNew, it.createTime, it.linkType.ordinal, it.linkUrl)
        }.toTypedArray()))
    }

}
