// Stand-in for the app's backend, which can't be had here: the body encryption modes (the `bt`
// header), done with the JDK the same way as the app's com.fenlenor.util.ZipUtils and AesCipher,
// so both sides produce the same bytes.
package backend

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object BodyCipher {
    /** The modes a request may use: 0 = as it is, 1 = zlib deflate, then AES/ECB/PKCS5 with the app secret. */
    val modes = setOf(0, 1)

    fun encrypt(bytes: ByteArray, mode: Int, secret: String): ByteArray = when (mode) {
        1 -> cipher(Cipher.ENCRYPT_MODE, secret).doFinal(deflate(bytes))
        else -> bytes
    }

    fun decrypt(bytes: ByteArray, mode: Int, secret: String): ByteArray = when (mode) {
        1 -> inflate(cipher(Cipher.DECRYPT_MODE, secret).doFinal(bytes))
        else -> bytes
    }

    /** zlib-wrapped deflate with the default level, as DeflaterOutputStream writes it. */
    fun deflate(bytes: ByteArray): ByteArray = ByteArrayOutputStream().also { stream ->
        DeflaterOutputStream(stream).use { it.write(bytes) }
    }.toByteArray()

    fun inflate(bytes: ByteArray): ByteArray = InflaterInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() }

    /** The secret's UTF-8 bytes, zero-padded to a multiple of 16, as the AES key; no IV (ECB). */
    private fun cipher(opmode: Int, secret: String): Cipher {
        val raw = secret.toByteArray(Charsets.UTF_8)
        val key = if (raw.size % 16 == 0) raw else raw.copyOf((raw.size / 16 + 1) * 16)
        return Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(opmode, SecretKeySpec(key, "AES")) }
    }
}
