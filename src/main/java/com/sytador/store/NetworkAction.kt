/*
 * Defines two action classes: one describes a protobuf request by method name, message, adapter
 * and cache flag, and one carries a response back under the same requestId field.
 */
package com.sytador.store

import com.fenlenor.util.RandomUtils
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

object NetworkAction {
    class RequestAction(
            internal val method: String,
            val message: Message<*, *>?,
            internal val adapter: ProtoAdapter<*>?,
            internal val useCache: Boolean = false,
            internal val requestId: String = RandomUtils.randomString(20)
    )

    class ResponseAction(
            val method: String,
            val request: Message<*, *>?,
            val response: Any?,
            internal val requestId: String
    )
}
