/*
 * Matches pairs whose first element equals the wrapper's request; a first element that is not
 * ImageLoaders throws.
 */
package com.fenlenor.image

internal class KeyMatcher(private val parent: ReadyCallbackWrapper) : (Pair<*, *>) -> Boolean {
    override fun invoke(p1: Pair<*, *>): Boolean =
        p1.first as ImageLoaders == parent.request
}
