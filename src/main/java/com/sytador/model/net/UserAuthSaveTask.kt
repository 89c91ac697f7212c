/*
 * Stores the UserAuth as Base64 of its encoded bytes under UserAuthManager.storageKey, then
 * resends the current device token.
 */
package com.sytador.model.net

import com.fenlenor.util.Base64Codec
import com.sytador.model.local.SP
import com.sytador.protobuf.cooperation.UserAuth

private class UserAuthSaveTask(private val userAuth: UserAuth) : Runnable {
    override fun run() {
        userAuth.encode().let { bytes ->
            SP.putString(
                UserAuthManager.storageKey,
                Base64Codec.encode(bytes)
            )
        }

        // An empty token skips the update.
        if (UserAuthManager.deviceToken.isNotEmpty()) {
            UserAuthManager.updateDeviceToken(UserAuthManager.deviceToken)
        }
    }
}
