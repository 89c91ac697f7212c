/*
 * Ignores its input and calls NetManager.post with the stored method, request and adapter,
 * returning that call's result as R.
 */
package com.sytador.model.net

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import io.reactivex.functions.Function

/**
 * 发送网络请求
 */
internal class SendRequestMapper<T, R>(private val method: String, private val request: Message<*, *>?, private val adapter: ProtoAdapter<T>?) : Function<T, R> {
    override fun apply(t: T & Any): R {
        return NetManager.post(method, request, adapter) as R
    }
}
