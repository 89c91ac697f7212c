package com.fenlenor.image

internal class IdJoinAction(private val request: ImageLoaders) : () -> Any? {
    /**
     * The base key is a prefix with no separator after it. For example, key "k" with ids "x" and
     * "y" gives "kx&&y".
     */
    override fun invoke(): Any? =
        request.setKey(
            request.transforms().joinToString("&&", request.key().toString(), transform = IdSelector)
        )
}
