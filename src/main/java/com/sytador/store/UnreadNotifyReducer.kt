/*
 * Keeps an unread-notification flag: it becomes true when a queryNewNotifyList response contains
 * any new notification, and false on ClickNotifyIconAction.
 */
package com.sytador.store

import com.sytador.protobuf.cooperation.UserNotifyList

class UnreadNotifyReducer : Reducer<Boolean> {
    override fun invoke(state : Boolean, action: Any?): Boolean {
        if (action is NetworkAction.ResponseAction) {
            if (action.method == "cooperation.notify.queryNewNotifyList") {
                val notifyList = (action.response as UserNotifyList)
                if (notifyList.notifyList.any { it.isNew }) {
                    return true
                } else {
                    // A list with no new entries leaves the flag as it is, so an earlier true
                    // remains until a click clears it.
                    return state
                }
            } else {
                return state
            }
        } else if (action is ClickNotifyIconAction) {
            return false
        } else {
            return state
        }
    }
}
