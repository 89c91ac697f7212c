/*
 * Builds a signed request frame. Construction draws a nonce, a server-synced timestamp and a
 * random seed. signRequest must run before encodeBody: it sets the checksum, the signature
 * message, the message length code, the body and the sequence number that encodeBody writes out.
 * The signature is the uppercase hex MD5 of the sorted key=value pairs, followed by the checksum
 * and the app secret.
 */
package com.sytador.model.net

import com.fenlenor.util.Adler32Checksum
import com.fenlenor.util.Md5Digest
import com.fenlenor.util.RandomUtils
import okio.Okio
import java.io.ByteArrayOutputStream
import java.security.SecureRandom

class RequestNetModel : NetModel() {
    val nonceStr = RandomUtils.randomString(32)
    /**
     * These are fixed when the model is built, so every signRequest call on one instance signs
     * with the same nonce and timestamp.
     */
    val timestamp = TimeSyncManager.currentServerTime()
    private var randomSeed: Long = 0
    private var checksum: Long = 0

    init {
        // nextFloat lies in [0,1), so the seed is never negative; 0.5 gives roughly 4.6e18.
        randomSeed = (SecureRandom().nextFloat() * Long.MAX_VALUE).toLong()
    }

    fun signRequest(bytes: ByteArray, seqNo: Int) {
        // +-----------+-----------+-------------+--------------+
        // | random_seed   checksum   code(2B)   message   body |
        // +-----------+-----------+-------------+--------------+
        checksum = Adler32Checksum.checksum(bytes)
        // Sorting makes the joined string independent of list order, and the postfix adds the
        // checksum and secret after the sorted pairs.
        message = listOf(
            "appKey=${NetManager.appKey}",
            "appVersion=${NetManager.appVersion}",
            "protocolVersion=V1.0",
            "nonceStr=$nonceStr",
            "timestamp=$timestamp",
            "bt=$seqNo"
        ).sorted()
            .joinToString(
                separator = "&",
                postfix = "&$checksum&${NetManager.appSecret}"
            )
            .let { Md5Digest.md5(it) }
            .let { digest ->
                val len = digest.size
                require(digest.size - len >= 0) { "offset = 0, len = $len, array length = ${digest.size}" }
                // lowercase two-digit hex of each digest byte
                (0 until len).joinToString("") { index ->
                    ((digest[index].toInt()) and 0xff).toString(16).padStart(2, '0')
                }
            }
            .uppercase()

        // Hex text is ASCII, so this character count equals the UTF-8 byte count that encodeBody
        // writes.
        code = message.length.toShort()
        this.body = bytes
        this.seqNo = seqNo
    }

    fun encodeBody(): ByteArray = ByteArrayOutputStream().use { stream ->
        Okio.sink(stream).use { sink ->
            Okio.buffer(sink).use { buffer ->
                buffer.writeLong(randomSeed)
                // The layout is an 8-byte seed, an 8-byte checksum, a 2-byte length, the message
                // and the body, written big-endian by Okio.
                buffer.writeLong(checksum)
                buffer.writeShort(code.toInt())
                buffer.writeUtf8(message)
                buffer.write(body)
                buffer.flush()
            }
            sink.flush()
        }
        stream.flush()
        // The sinks are already closed and flushed here, so the array holds the whole frame.
        stream.toByteArray()
    }
}
