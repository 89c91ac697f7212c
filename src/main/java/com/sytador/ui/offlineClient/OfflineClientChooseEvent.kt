/*
 * Builds and reads events carrying a chosen offline client under one shared key.
 */
package com.sytador.ui.offlineClient

import com.fenlenor.android.mvi.Event
import com.sytador.protobuf.cooperation.OfflineClientSimpleInfo

object OfflineClientChooseEvent {
    const val TYPE = "OfflineClientChooseEvent"

    fun create(
        info: OfflineClientSimpleInfo
    ) = Event.create(TYPE).put("info", info)

    /**
     * Throws if the entry is missing or of another type.
     */
    fun getClientInfo(event: Event) =
        event["info"] as OfflineClientSimpleInfo
}
