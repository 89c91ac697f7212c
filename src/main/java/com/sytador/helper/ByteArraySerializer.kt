package com.sytador.helper

import com.fenlenor.cache.Serializer
import okio.ByteString

class ByteArraySerializer internal constructor() : Serializer<ByteString> {
    /**
     * Uses the whole array, and serialize throws unless obj is a ByteString.
     */
    override fun deserialize(bytes: ByteArray): ByteString {
        return ByteString.of(bytes, 0, bytes.size)
    }

    override fun serialize(obj: ByteString): ByteArray {
        return (obj as ByteString).toByteArray()
    }
}
