/*
 * Encrypts and decrypts byte arrays with AES, deriving the key spec from raw key bytes. The IV
 * argument picks the cipher. A null or empty IV uses the provider's default for plain "AES", and
 * any other IV uses CBC with PKCS5 padding. Decryption must therefore get the same key and the
 * same IV choice that encryption used.
 */
package com.fenlenor.util

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    /**
     * Pads the key with trailing zero bytes up to the next multiple of 16. For example, a 20-byte
     * key becomes 32 bytes, with its last 12 bytes zero.
     */
    @Suppress("MagicNumber")
    private fun toAesKey(key: ByteArray): SecretKeySpec =
        key.let {
            // Lengths that are already a multiple of 16, such as 16, 32 or 48, pass through
            // unchanged. An empty key also passes through, and SecretKeySpec rejects it with
            // IllegalArgumentException.
            if (it.size % 16 == 0) it
            else ByteArray((it.size / 16 + 1) * 16).also { b -> System.arraycopy(it, 0, b, 0, it.size) }
        }.let { SecretKeySpec(it, "AES") }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * A new Cipher is created and initialised on every call, so no cipher state is shared between
     * calls.
     */
    fun encrypt(data: ByteArray, key: ByteArray, iv: ByteArray?): ByteArray = with(
        if (iv == null || iv.isEmpty()) {
            Cipher.getInstance("AES").apply { init(Cipher.ENCRYPT_MODE, toAesKey(key)) }
        } else {
            Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, toAesKey(key), IvParameterSpec(iv)) }
        }
    ) { doFinal(data) }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    fun decrypt(encoded: ByteArray, key: ByteArray, iv: ByteArray?): ByteArray = with(
        if (iv == null || iv.isEmpty()) {
            Cipher.getInstance("AES").apply { init(Cipher.DECRYPT_MODE, toAesKey(key)) }
        } else {
            Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, toAesKey(key), IvParameterSpec(iv)) }
        }
    ) { doFinal(encoded) }
}
