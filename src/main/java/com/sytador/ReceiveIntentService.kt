/*
 * Receives push SDK callbacks: a new client id is forwarded as the device token, and transmitted
 * data messages are decoded and handled, while the other callbacks do nothing. A data payload is
 * UTF-8 text holding a hex string, which is validated, turned into bytes and decoded into a
 * PushMessage. Messages for anyone but the current user are dropped. Command messages trigger a
 * network request through the store and show nothing; every other type becomes a high-priority
 * notification on a channel named after the business type, with an optional tap intent built from
 * the link type.
 */
package com.sytador

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fenlenor.route.FragmentContainerRoute
import com.fenlenor.route.OrderDetailRoutes
import com.fenlenor.route.OwnCarDetailsRoute
import com.fenlenor.route.WebPageLauncher
import com.fenlenor.util.RandomUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.sytador.model.local.MessageMgr
import com.sytador.model.net.UserAuthManager
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.cooperation.UserNotifyList
import com.sytador.protobuf.support.PushMessage
import com.sytador.protobuf.support.`PushMessage$BusinessType`
import com.sytador.protobuf.support.`PushMessage$LinkType`
import com.sytador.protobuf.support.`PushMessage$PushType`
import com.sytador.store.NetworkAction
import com.sytador.store.getStore

class ReceiveIntentService: GTIntentService() {
    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
    }

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
    }

    override fun onReceiveClientId(context: Context?, clientId: String) {
        // 从 push sdk 收到 ClientId 更新 token
        UserAuthManager.updateDeviceToken(clientId)
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload = msg.payload
        payload?.let {
            // Null or empty payloads are ignored.
            if (it.isNotEmpty()) {
                // 推送内容是十六进制字符串形式的 protobuf 数据
                val hex = String(it, Charsets.UTF_8)
                val length = hex.length
                require(hex.length - length >= 0) { "offset = 0, len= $length, string length = ${hex.length}" }
                // Accepts only an even number of hex digits in either case, e.g. 0a1F passes while
                // abc (odd length) and 0g fail; a failure throws IllegalArgumentException out of
                // this callback.
                require(length % 2 == 0 && (0 until length).all { index -> "0123456789abcdef".indexOf(hex[index], ignoreCase = true) != -1 }) {
                    "${hex.substring(0, length)} is not HEX"
                }
                // Each pair of digits becomes one byte, the first shifted left four bits, e.g. 1f
                // gives 16 or 15 = 31, and ff gives 255, stored as -1.
                val bytes = ByteArray(length / 2) { index ->
                    val high = "0123456789abcdef".indexOf(hex[index * 2], ignoreCase = true) shl 4
                    (high or "0123456789abcdef".indexOf(hex[index * 2 + 1], ignoreCase = true)).toByte()
                }
                val pushMessage = PushMessage.ADAPTER.decode(bytes)
                val receiverId = pushMessage.receiverId
                val currentUserId = UserAuthManager.userId
                // A message with no receiver id is dropped as well.
                if (receiverId == null || receiverId != currentUserId) {
                    // 不是发送给自己的，直接忽略
                    return
                }
                // Only Command returns early; every other push type falls through to the
                // notification code.
                when (pushMessage.pushType) {
                    `PushMessage$PushType`.Command -> {
                        // A missing command ends handling silently, and unknown commands are
                        // ignored.
                        when (pushMessage.command ?: return) {
                            "cooperation.notify.queryNewNotifyList" -> {
                                // The request carries MessageMgr.getMaxID() wrapped in SingleInt
                                // and is decoded with UserNotifyList.ADAPTER.
                                getStore().dispatch(NetworkAction.RequestAction("cooperation.notify.queryNewNotifyList", SingleInt(MessageMgr.getMaxID()),
                                        UserNotifyList.ADAPTER, false))
                            }
                            else -> {
                                // 未支持的命令
                            }
                        }
                        return
                    }
                    else -> {
                        // 显示推送通知
                    }
                }
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The enum name serves as the channel id and also as the channel's visible name,
                // so each business type gets its own channel.
                val channelId = pushMessage.businessType.name
                // 处理跳转
                var actionUrl: String? = null
                // None yields an empty URL, so no tap intent is attached; link types not listed
                // here use linkUrl as given.
                when (pushMessage.linkType) {
                    `PushMessage$LinkType`.None -> {
                        actionUrl = ""
                    }
                    `PushMessage$LinkType`.WebView -> {
                        val request = WebPageLauncher.route(pushMessage.title, pushMessage.linkUrl)
                        actionUrl = "zycf://com.sytador/${request.toUrl()}"
                    }
                    `PushMessage$LinkType`.Native -> {
                        val docUrl = when (pushMessage.businessType) {
                            // MyCarProduct opens car details, BuyCarOrder opens an order detail
                            // with true, and any other business type opens it with false; the
                            // result is then wrapped in a container route.
                            `PushMessage$BusinessType`.MyCarProduct -> OwnCarDetailsRoute.buildRequest(pushMessage.businessDataId).buildUrl()
                            `PushMessage$BusinessType`.BuyCarOrder -> OrderDetailRoutes.byBuyCarAndOrderId(true, pushMessage.businessDataId).buildUrl()
                            else -> OrderDetailRoutes.byBuyCarAndOrderId(false, pushMessage.businessDataId).buildUrl()
                        }
                        val request = FragmentContainerRoute.buildRequest(docUrl)
                        actionUrl = "zycf://com.sytador/${request.buildUrl()}"
                    }
                    else -> {
                        actionUrl = pushMessage.linkUrl
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Channels exist from Android O on and are created only once, so the light and
                    // vibration settings apply only when a channel is first made; an existing
                    // channel keeps its settings.
                    if (notificationManager.getNotificationChannel(channelId) == null) {
                        val mChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
                        mChannel.enableLights(true)
                        mChannel.setLightColor(Color.RED)
                        mChannel.enableVibration(true)
                        mChannel.vibrationPattern = longArrayOf(200, 300, 400, 500)

                        notificationManager.createNotificationChannel(mChannel)
                    }
                }

                // The builder's vibration and priority take effect only before Android O; from O
                // on, the channel settings govern.
                val builder = NotificationCompat.Builder(context, channelId)
                        .setTicker(pushMessage.title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(pushMessage.title)
                        .setContentText(pushMessage.content)
                        .setAutoCancel(true)
                        .setVibrate(longArrayOf(200, 300, 400, 500))// 设置振动频率
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                if (! actionUrl.isNullOrBlank()) {
                    val actionIntent = Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))
                    actionIntent.addCategory(Intent.CATEGORY_BROWSABLE).addCategory(Intent.CATEGORY_DEFAULT)
                    // A random request code keeps each notification's PendingIntent distinct, so
                    // FLAG_UPDATE_CURRENT doesn't overwrite the intent of an earlier notification
                    // with the same URL.
                    val pendingIntent = PendingIntent.getActivity(context, RandomUtils.randomInt(0, Int.MAX_VALUE), actionIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    builder.setContentIntent(pendingIntent)
                }
                val notification = builder.build()
                notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS
                // A random id makes each push add a new notification instead of replacing the
                // previous one.
                notificationManager.notify(RandomUtils.randomInt(0, Int.MAX_VALUE), notification)
            }
        }
    }
}
