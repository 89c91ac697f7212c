package com.fenlenor.image

internal class RequestKeyLookup(private val request: ImageLoaders) : () -> Any? {
    /**
     * Stores the key's string form back as the key.
     */
    override fun invoke(): Any? = request.setKey(request.key().toString())
}
