/*
 * Runs a configuration action on the request and returns the request for chaining. If the request
 * is no longer enabled, it throws IllegalStateException instead.
 */
package com.fenlenor.image

internal class GuardedInvoker(private val request: ImageLoaders) : (() -> Unit) -> ImageLoaders {
    override fun invoke(t: () -> Unit): ImageLoaders {
        val action = t
        if (!request.enabled) {
            throw IllegalStateException("into 方法执行后不允许修改参数值")
        }
        action.invoke()
        return request
    }
}
