/*
 * Central network client. postWithTimeSync waits for a server time sync, sends through
 * SendRequestMapper and retries through RequestExpiryRetry. post turns a (RequestNetModel, String)
 * pair into a ResponseNetModel, then into the body bytes, then into T, runs ResultConsumer on each
 * result and rewraps errors with ErrorWrapCallable. realPost does the OkHttp POST, with the nonce,
 * timestamp and sequence number in headers. encryptBody and decryptBody apply the compress-and-AES
 * transform by mode, and apiEncryptedMode is the shared mode that applyAuthAndSettings updates.
 */
package com.sytador.model.net

import com.fenlenor.http.HttpClient
import com.fenlenor.http.toSingle
import com.fenlenor.util.AesCipher
import com.fenlenor.util.ZipUtils
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.sytador.Configuration
import com.sytador.protobuf.cooperation.UserAuth
import com.sytador.protobuf.support.GlobalSetting
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.ByteString

/**
 * 网络请求管理：报文签名、加密、发送和解析
 */
object NetManager {
    /**
     * Sent unchanged in the appKey header of every request realPost builds.
     */
    const val appKey = "sytador-android"
    /**
     * Sent in the appVersion header alongside appKey.
     */
    const val appVersion = "1.0"
    /**
     * Its UTF-8 bytes are the AES key in both encryptBody and decryptBody, so changing it changes
     * the key for both directions.
     */
    const val appSecret = "sytador-local-secret"

    // 接口加密模式，由 support.app.settings 返回的 GlobalSetting 设置
    @Volatile
    var apiEncryptedMode = 0

    // 支付接口，总是加密（模式1）
    val paymentMethodNames = setOf(
        "order.buyCarOrder.depositPaymentVerifyCode",
        "order.buyCarOrder.depositPaymentRequest",
        "payment.cpcnFastPayment.sendVerifyCode",
        "payment.cpcnFastPayment.payForOrderFund"
    )

    /**
     * The content type of the binary request body that realPost sends.
     */
    private val octetStream = MediaType.parse("application/octet-stream")

    /**
     * 先同步服务器时间再发送请求；请求过期时重新同步并重试一次
     */
    fun postWithTimeSync(method: String, request: Message<*, *>?, adapter: ProtoAdapter<*>?): Observable<Any> {
        // The time sync request itself does not wait for a sync.
        val synced = if (method == "common.timeSync") Observable.just(true) else Observable.defer { TimeSyncManager.timeSync() }.take(1)
        // retryWhen resubscribes from the top, so a retry runs the deferred time sync again before
        // resending; defer makes each subscription start a fresh sync instead of reusing one built
        // at call time.
        return synced
            .flatMap(SendRequestMapper<Any, Observable<Any>>(method, request, adapter as ProtoAdapter<Any>?))
            .retryWhen(RequestExpiryRetry())
    }

    /**
     * 发送请求：生成报文、发送、解析响应、解码数据
     */
    fun <T> post(method: String, request: Message<*, *>?, adapter: ProtoAdapter<T>?): Observable<Any> =
        Observable.create(RequestSource<T>(request, method))
            .flatMap(PairRequestMapper<Pair<RequestNetModel, String>, Observable<ResponseNetModel>>(method))
            .map(ResponseDecoder<ResponseNetModel, ByteString>(method))
            .map(DecodeMapper<T, Any>(adapter))
            .doOnNext(ResultConsumer<T>(method))
            .onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { Observable.error<Any>(ErrorWrapCallable<Any>(it)) })

    /**
     * 真正发送网络请求：报文作为请求体 POST 到 apiServer，签名参数放在请求头
     */
    fun realPost(method: String, requestNetModel: RequestNetModel, requestUID: String): Observable<ResponseNetModel> {
        // The request is tagged with requestUID; bt carries the model's seqNo, and nonceStr and
        // timestamp come from the same model as the body.
        val request = Request.Builder()
            .url(Configuration.apiServer)
            .tag(requestUID)
            .header("bt", requestNetModel.seqNo.toString())
            .header("appKey", appKey)
            .header("appVersion", appVersion)
            .header("protocolVersion", "V1.0")
            .header("nonceStr", requestNetModel.nonceStr)
            .header("timestamp", requestNetModel.timestamp.toString())
            .post(RequestBody.create(octetStream, requestNetModel.encodeBody()))
            .build()
        // The OkHttp call becomes a Single, its response is parsed by ResponseParser, and the
        // result is exposed as an Observable so that post's flatMap can use it.
        return HttpClient.client.newCall(request).toSingle()
            .map { ResponseParser.parse(it) }
            .toObservable()
    }

    /**
     * 按加密模式处理请求体：0 原样；1 先压缩再AES加密
     */
    fun encryptBody(bytes: ByteArray, mode: Int): ByteArray = when (mode) {
        // Mode 1 deflates first and encrypts the compressed bytes; any other mode, including 0,
        // returns the same array untouched.
        1 -> AesCipher.encrypt(ZipUtils.deflate(bytes), appSecret.toByteArray(Charsets.UTF_8), null)
        else -> bytes
    }

    /**
     * 按响应头 bt 的加密模式还原响应体
     */
    fun decryptBody(model: ResponseNetModel): ByteArray = when (model.seqNo) {
        // The reverse of encryptBody's mode 1: decrypt, then inflate. The mode is read from the
        // response model's seqNo, and any value but 1 returns the body as it is.
        1 -> ZipUtils.inflate(AesCipher.decrypt(model.body, appSecret.toByteArray(Charsets.UTF_8), null))
        else -> model.body
    }

    /**
     * 保存登录授权和全局设置中的加密模式
     */
    fun applyAuthAndSettings(response: Any) {
        // Responses of any other type are ignored; a GlobalSetting without apiEncryptedMode sets
        // the mode back to 0 rather than leaving the previous value.
        when (response) {
            is UserAuth -> UserAuthManager.updateUserAuth(response)
            is GlobalSetting -> apiEncryptedMode = response.apiEncryptedMode ?: 0
        }
    }

    /**
     * 网络请求异常
     */
    open class NetException(msg: String, cause: Throwable?) : Exception(msg, cause) {
        /**
         * 服务器返回的错误：错误码和提示信息
         */
        class ResponseException(code: String?, resMsg: String?) : NetException(resMsg ?: "", null) {
            /**
             * A null code or resMsg becomes an empty string, so code can be compared without a
             * null check; the exception message gets the same fallback.
             */
            val code: String = code ?: ""
            val resMsg: String = resMsg ?: ""
        }
    }
}
