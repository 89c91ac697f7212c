/*
 * Predicate that is true when the view tag is null, holds a different URL, or has a type that is
 * neither this source nor RESULT.
 */
package com.fenlenor.image

internal class TagMatchFilter(private val request: ImageLoaders, private val source: PlaceholderType) :
    (Any?) -> Boolean {
    override fun invoke(t: Any?): Boolean {
        val viewTag = t as ViewTag?
        return viewTag == null || viewTag.url != request.uri.toString() ||
                (viewTag.drawableType != source && viewTag.drawableType != PlaceholderType.RESULT)
    }
}
