/*
 * Disposes any subscription held by the old view tag and returns a fresh tag carrying only the
 * request's URI string.
 */
package com.fenlenor.image

import com.fenlenor.extensions.disposeSafely

internal class TagResultMapper(private val request: ImageLoaders, private val callback: ReadyCallback) :
    (Any?) -> ViewTag {
    override fun invoke(t: Any?): ViewTag {
        val viewTag = t as ViewTag?
        viewTag?.disposable.disposeSafely()
        return ViewTag(request.uri.toString(), null, null)
    }
}
