/*
 * Decodes a response ByteString with the given Wire ProtoAdapter and returns the result as R, or
 * returns Unit when there is no adapter or decoding yields null.
 */
package com.sytador.model.net

import com.squareup.wire.ProtoAdapter
import io.reactivex.functions.Function
import okio.ByteString

/**
 * 用adapter解码响应数据，没有adapter或解码为空时返回Unit
 */
internal class DecodeMapper<T, R>(private val adapter: ProtoAdapter<T>?) : Function<ByteString, R> {
    @Throws(Exception::class)
    override fun apply(it: ByteString): R {
        adapter?.let { adapter ->
            adapter.decode(it)?.apply {
                return this as R
            }
        }
        return Unit as R
    }
}
