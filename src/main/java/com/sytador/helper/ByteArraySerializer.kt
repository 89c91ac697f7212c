package com.sytador.helper

import com.fenlenor.cache.Serializer

class ByteArraySerializer internal constructor() : Serializer {
    /**
     * Uses the whole array, and serialize throws unless obj is a b.j.
     */
    override fun deserialize(bytes: ByteArray): Any {
        return b.j.a(bytes, bytes.size)
    }

    override fun serialize(obj: Any): ByteArray {
        return (obj as b.j).h()
    }
}
