/*
 * Packs a field name and its edited text into one event type and reads them back as Strings, and
 * the fragment forwards both to the view model's state update.
 */
package com.sytador.ui.my.account.offline

import com.fenlenor.android.mvi.Event

object OfflineClientAccountAddItemEvent {
    const val TYPE = "OfflineClientAccountAddItemEvent"
    fun create(name:String, value:String): Event {
        return Event.create(TYPE)
            .put("name", name)
            .put("value", value)
    }

    fun getName(event: Event): String {
        return event["name"] as String
    }

    fun getValue(event: Event): String {
        return event["value"] as String
    }
}
