/*
 * Builds the cache key from the URI string followed directly by the transformation ids joined with
 * "&&", for example "uricircle&&round_4.0".
 */
package com.fenlenor.image

internal class IdJoinAction(private val request: ImageLoaders) : () -> String {
    override fun invoke(): String =
        request.buildCacheKey(
            request.transformations.joinToString("&&", request.uri.toString(), transform = IdSelector)
        )
}
