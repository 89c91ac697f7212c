package com.sytador.model.local

import a.a.w
import a.a.y

import com.sytador.model.net.UserAuthManager
import com.sytador.protobuf.cooperation.UserNotifyItem

class NotifyItemSaver(private val items: MutableList<UserNotifyItem>): y<Boolean>{
    override fun subscribe(e: w<Boolean>) {
        e.a(MessageDAO.insert(items.map {
            // Every item is stored under the current user id. Enum ordinals are stored, so
            // reordering those enums changes the meaning of saved rows.
            Message(it.id, UserAuthManager.getUserId(), it.title, it.content, it.notifyType.ordinal, it.isNew, it.createTime, it.linkType.ordinal, it.linkUrl)
        }.toTypedArray()))
    }

}
