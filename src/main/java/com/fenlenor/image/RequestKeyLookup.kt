package com.fenlenor.image

internal class RequestKeyLookup(private val request: ImageLoaders) : () -> String {
    /**
     * Builds the cache key from the URI's string form.
     */
    override fun invoke(): String = request.buildCacheKey(request.uri.toString())
}
