// Stand-in for the app's backend, which can't be had here: one handler per method the app sends
// (PROTOCOL.md §2 gives each method's request and response types). A handler reads the request
// and the data and returns the response message (null = SUCCESS without data), or throws
// ApiError for an error code with its message.
package backend

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.sytador.protobuf.RequestBase
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleLong
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.AccountType
import com.sytador.protobuf.cooperation.LoginForm
import com.sytador.protobuf.support.AdvertList
import java.io.IOException

typealias Handler = (Call) -> Message<*, *>?

/** An answer other than SUCCESS: RespondBase.code and RespondBase.message. */
class ApiError(val code: String, message: String) : Exception(message)

/** One request as a handler sees it. */
class Call(val method: String, val base: RequestBase, val data: BackendData, val now: Long) {
    /** RequestBase.data decoded as the method's request message. */
    fun <T> request(adapter: ProtoAdapter<T>): T {
        val bytes = base.data ?: throw ApiError("PARAM_ERROR", "请求参数错误")
        return try {
            adapter.decode(bytes)
        } catch (e: IOException) {
            throw ApiError("PARAM_ERROR", "请求参数错误")
        }
    }

    /** The session of the request's access token; a missing, unknown or expired token is an error. */
    val session: Session by lazy {
        data.session(base.accessToken, base.userId, now)
            ?: throw ApiError("ACCESS_TOKEN_INVALID", "登录已失效，请重新登录")
    }

    /** The user of the request's access token. */
    val user: User by lazy {
        data.user(session.userId) ?: throw ApiError("ACCESS_TOKEN_INVALID", "登录已失效，请重新登录")
    }
}

object Handlers {
    /** The handlers by method name, with those of each part; BackendServer starts with a copy of these. */
    val all: Map<String, Handler> by lazy {
        start + CarHandlers.all + OrderHandlers.all + SellOrderHandlers.all + PublishHandlers.all +
            WalletHandlers.all + MyHandlers.all
    }

    /** The start: time, settings, adverts, version, device token, log in, user info, token refresh. */
    private val start: Map<String, Handler> = mapOf(
        "common.timeSync" to { c -> SingleLong(c.now) },

        "support.app.settings" to { c -> c.data.globalSetting() },

        "support.app.adverts" to { c ->
            val position = c.request(SingleString.ADAPTER).value ?: ""
            AdvertList(c.data.adverts.filter { it.position == position && it.showingAt(c.now) }.map { it.info })
        },

        "support.app.versionCheck" to { c -> c.data.version },

        "support.device.updateDeviceToken" to { c ->
            val list = c.request(ListString.ADAPTER).list
            if (list.firstOrNull().isNullOrBlank()) throw ApiError("PARAM_ERROR", "设备标识不能为空")
            c.data.deviceTokens[c.user.id] = list.toList()
            null
        },

        "cooperation.user.login" to { c ->
            val form = c.request(LoginForm.ADAPTER)
            if (form.accountType != null && form.accountType != AccountType.Custom) {
                throw ApiError("TOAST_ERROR", "不支持该登录方式")
            }
            val user = c.data.users.find { !form.accountName.isNullOrEmpty() && it.mobile == form.accountName }
            if (user == null || user.password != form.password) throw ApiError("TOAST_ERROR", "手机号或密码错误")
            c.data.newAuth(user.id, c.now)
        },

        "cooperation.user.info" to { c -> c.user.info },

        "cooperation.user.refreshAccessToken" to { c ->
            val old = c.session
            c.data.sessions.remove(old.token)
            c.data.newAuth(old.userId, c.now)
        }
    )
}
