/*
 * Updates the user info: a user.info response replaces it whole, while changeComment and
 * uploadHeadIcon each rebuild it with one field changed.
 */
package com.sytador.store

import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.UserInfo

class UserInfoReducer(vararg method: String) : MethodFilteredReducer<UserInfo>(method) {
    override fun reduce(state: UserInfo, action: NetworkAction.ResponseAction): UserInfo {
        val state = state as UserInfo
        when (action.method) {
            "cooperation.user.info" -> {
                return action.response as UserInfo
            }
            "cooperation.user.changeComment" -> {
                // The new comment is read from the request, not from the response.
                val comment = action.request as SingleString
                return state.newBuilder()
                        .comment(comment.value)
                        .build()
            }
            "cooperation.user.uploadHeadIcon" -> {
                // The new head icon value is read from the response, not from the request.
                val url = action.response as SingleString
                return state.newBuilder()
                        .headIcon(url.value)
                        .build()
            }
            else -> return state
        }
    }
}
