package com.sytador.store

import com.fenlenor.util.RandomUtils
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

object NetworkAction {
    /**
     * Unless given, requestId is a fresh random 20-character string per action. ResponseAction
     * also carries a requestId.
     */
    class RequestAction<Req : Message<*, *>, Res>(
            internal val method: String,
            val message: Req,
            internal val adapter: ProtoAdapter<Res>,
            internal val useCache: Boolean = false,
            internal val requestId: String = RandomUtils.randomString(20)
    )

    class ResponseAction<Req : Message<*, *>, Res>(
            val method: String,
            val request: Req,
            val response: Res,
            internal val requestId: String
    )
}
