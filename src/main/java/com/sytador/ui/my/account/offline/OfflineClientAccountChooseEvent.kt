/*
 * Puts a chosen OfflineBankAccountInfo into an Event under the key info, and getInfo reads it back
 * with a cast.
 */
package com.sytador.ui.my.account.offline

import com.fenlenor.android.mvi.Event
import com.sytador.protobuf.payment.OfflineBankAccountInfo

object OfflineClientAccountChooseEvent {
    const val TYPE = "OfflineClientAccountChooseEvent"

    fun create(info: OfflineBankAccountInfo): Event {
        return Event.create(TYPE).put("info", info)
    }

    /**
     * Only works on events built by create; any other event fails the cast.
     */
    fun getInfo(e: Event): OfflineBankAccountInfo = e.get("info") as OfflineBankAccountInfo
}
