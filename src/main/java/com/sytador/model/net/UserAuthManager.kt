/*
 * Holds the logged-in user's UserAuth, which is stored in SP as Base64 protobuf under an MD5-hex
 * key and loaded when the object initializes. updateUserAuth stores the new auth, marks the device
 * token dirty, and on a new thread saves it and retries the token report. updateDeviceToken
 * dispatches that report only when the user is logged in, the token is dirty, and the token
 * differs from the last one sent.
 */
package com.sytador.model.net

import com.fenlenor.util.Base64Codec
import com.fenlenor.util.Md5Digest
import com.sytador.model.local.SP
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.cooperation.UserAuth
import com.sytador.store.NetworkAction
import com.sytador.store.store
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 用户的授权管理
 */
internal object UserAuthManager {
    /**
     * The key is the lowercase hex of a fixed string's MD5, so it stays the same across runs.
     */
    internal val storageKey = Md5Digest.md5("__User_Auth__").let { bytes ->
        val length = bytes.size
        require(bytes.size - length >= 0) { "offset = 0, len = $length, array length = ${bytes.size}" }
        (0 until length).joinToString("") { Integer.toHexString(bytes[it].toInt() and 0xff).padStart(2, '0') }
    }.lowercase()

    // 设备token是否需要重新上报
    private val tokenDirty = AtomicBoolean(false)
    // 用户的授权情况（登录/注册）
    private var userAuth: UserAuth? = null

    internal var deviceToken = ""

    private var lastSentToken = ""

    init {
        try {
            val saved = SP.getString(storageKey)
            // A blank stored value leaves userAuth null.
            if (!saved.isBlank()) {
                userAuth = UserAuth.ADAPTER.decode(Base64Codec.decode(saved))
            }
        } catch (e: Exception) {
            // 读取失败时视为未登录
        }
    }

    fun updateUserAuth(userAuth: UserAuth) {
        this.userAuth = userAuth
        tokenDirty.set(true)
        // Clearing lastSentToken lets the same device token be sent again for the new login.
        lastSentToken = ""
        // 保存本地SP存储
        Schedulers.newThread().scheduleDirect {
            SP.putString(storageKey, Base64Codec.encode(userAuth.encode()))
            updateDeviceToken(deviceToken)
        }
    }

    fun updateDeviceToken(token: String) {
        deviceToken = token
        if (isLoggedIn() && tokenDirty.get() && deviceToken != lastSentToken) {
            // Marked as sent before dispatching, so repeated calls with the same token do not
            // dispatch again.
            lastSentToken = deviceToken
            tokenDirty.set(false)
            store.dispatch(NetworkAction.RequestAction("support.device.updateDeviceToken",
                    ListString(listOf(deviceToken, "", "Android")), null, false))
        }
    }

    // 是否已登录（有token信息）
    fun isLoggedIn(): Boolean {
        return accessToken.isNotBlank()
    }

    // 已登录用户的用户ID
    val userId: Int
        get() = userAuth?.userId ?: UserAuth.DEFAULT_USERID

    // 获取登录授权的token信息
    val accessToken: String
        get() = userAuth?.accessToken ?: ""

    // 清空用户登录信息
    fun clearUserAuth() {
        // Only the auth is cleared; deviceToken and lastSentToken are left unchanged.
        userAuth = null

        SP.remove(storageKey)
    }
}
