/*
 * Parses an OkHttp response into a ResponseNetModel. The sequence number comes from the bt header.
 * A null or empty body raises MessageNetException. Otherwise the parser reads two longs, a 2-byte
 * length, that many UTF-8 bytes of message, and the remainder as body.
 */
package com.sytador.model.net

import java.io.ByteArrayInputStream
import okhttp3.Response
import okio.Okio

object ResponseParser {
    fun parse(response: Response): ResponseNetModel = ResponseNetModel().apply {
        // A missing or non-numeric header gives 0.
        seqNo = response.headers("bt").firstOrNull()?.toIntOrNull() ?: 0
        val bytes = response.body()?.bytes()
        if (bytes == null || bytes.isEmpty()) {
            throw MessageNetException("服务器未范围任何数据，body 为 ${if (bytes == null) "null" else "空"}")
        }

        ByteArrayInputStream(bytes).use { input ->
            Okio.source(input).use { source ->
                Okio.buffer(source).use { buffer ->
                    sentAt = buffer.readLong()
                    receivedAt = buffer.readLong()
                    val code2 = buffer.readShort()
                    // readUtf8 takes a byte count, not a character count.
                    message = buffer.readUtf8(code2.toLong())
                    body = buffer.readByteArray()
                }
            }
        }
    }
}
