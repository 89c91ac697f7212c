/*
 * Builds and reads events that ask the fragment to open a picker for a named field; getName casts
 * the stored name back to String.
 */
package com.sytador.ui.my.account.offline

import com.fenlenor.android.mvi.Event

object OfflineClientAccountAddItemChooseEvent {
    const val TYPE = "OfflineClientAccountAddItemChooseEvent"
    fun create(name:String): Event {
        return Event.create(TYPE)
            .put("name", name)
    }

    fun getName(event: Event): String {
        return event["name"] as String
    }
}
