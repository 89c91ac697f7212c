package com.sytador.model.net

import com.sytador.protobuf.RespondBase
import io.reactivex.functions.Function
import okio.ByteString

/**
 * 响应体解码器 对数据进行解码
 */
internal class ResponseDecoder<T, R>(private val method: String) : Function<T, R> {

    override fun apply(it: T & Any): R {
        val base = RespondBase.ADAPTER.decode(NetManager.decryptBody(it as ResponseNetModel))
        // Any code but SUCCESS throws ResponseException with the server's code and message.
        if ("SUCCESS".equals(base.code)) {
            val data = base.data
            // Empty data is an error for the three car list methods; others return it as is,
            // a missing data field as empty bytes (RxJava rejects null values).
            if (data == null || data == ByteString.EMPTY) {
                when (method) {
                    "car.brand.list", "car.seriesInBrand.list", "car.modelBriefInSeries.list" -> throw MethodNotSupportedNetException(method)
                    else -> return (data ?: ByteString.EMPTY) as R
                }
            } else {
                return base.data as R
            }
        } else {
            throw NetManager.NetException.ResponseException(base.code, base.message)
        }
    }
}
