/*
 * Builds the outgoing request when subscribed to. It encodes the optional Wire message, wraps it
 * in a RequestBase with method, user ID and access token, then encrypts and signs it. It also
 * derives a request UID: for car.seriesInBrand.list this is the last ID in its ListLong request,
 * and for other methods it is hex bytes. One (RequestNetModel, UID) pair is emitted, then the
 * source completes.
 */
package com.sytador.model.net

import com.squareup.wire.Message
import com.sytador.protobuf.RequestBase
import com.sytador.protobuf.`RequestBase$Builder`
import com.sytador.protobuf.common.ListLong
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import okio.ByteString
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 生成请求报文和请求标识
 */
internal class RequestSource<T>(private val request: Message<*, *>?, private val method: String) : ObservableOnSubscribe<Pair<RequestNetModel, String>> {
    override fun subscribe(e: ObservableEmitter<Pair<RequestNetModel, String>>) {
        // A null request leaves body null, so no data field is set and the UID has no body part.
        val body = request?.encode()

        val requestBuilder = `RequestBase$Builder`()
                .method(method)
                .userId(UserAuthManager.userId)
                .accessToken(UserAuthManager.accessToken)
        body?.apply {
            requestBuilder.data(ByteString.of(this, 0, size))
        }
        val reqBytes = requestBuilder.build().encode()
        val requestNetModel = RequestNetModel()

        // Mode order: the two upload methods use 0, then paymentMethodNames use 1, and all others
        // use NetManager.apiEncryptedMode.
        val useMC = ("car.product.user.uploadFiles" == method || "cooperation.user.uploadHeadIcon" == method)
        // 上传图片的接口 encrypted=0
        val encrypted = if (useMC) 0 else if (method in NetManager.paymentMethodNames) 1 else NetManager.apiEncryptedMode

        requestNetModel.signRequest(NetManager.encryptBody(reqBytes, encrypted), encrypted)
        // 请求标识：方法名+用户ID+请求体的十六进制
        val requestUID = when (method) {
            "car.seriesInBrand.list" -> (request as ListLong).list.last().toString()
            else -> {
                val methodBytes = method.toByteArray(Charsets.UTF_8)
                val number: Number = UserAuthManager.userId
                val order = ByteOrder.BIG_ENDIAN
                val isByte = number is Byte
                val userIdBytes = ByteArray(if (isByte) 1 else if (number is Short) 2 else 4)
                val size = if (isByte) 1 else if (number is Short) 2 else 4
                require(userIdBytes.size - size >= 0) { "offset = 0, array length = ${userIdBytes.size}" }
                // An Int user ID is written as 4 big-endian bytes; for example, 258 becomes 00 00
                // 01 02.
                val buffer = ByteBuffer.wrap(userIdBytes, 0, size).order(order)
                when {
                    isByte -> buffer.put(number.toByte())
                    number is Short -> buffer.putShort(number.toShort())
                    else -> buffer.putInt(number.toInt())
                }
                // Order is UTF-8 method name, then user ID, then body; for example, method "a"
                // with user 1 and no body gives 6100000001.
                var uidBytes = methodBytes + userIdBytes
                if (body != null) {
                    uidBytes += body
                }
                // Each byte is masked with 0xff, so negative bytes map to 0..255, and is then
                // padded to two lowercase hex digits.
                val length = uidBytes.size
                require(uidBytes.size - length >= 0) { "offset = 0, len = $length, array length = ${uidBytes.size}" }
                (0 until length).joinToString("") { Integer.toHexString(uidBytes[it].toInt() and 0xff).padStart(2, '0') }
            }
        }

        e.onNext(Pair(requestNetModel, requestUID))
        e.onComplete()
    }
}
