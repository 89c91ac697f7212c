/*
 * Turns any input into a ViewTag that holds the request URI as a string and the given placeholder
 * type.
 */
package com.fenlenor.image

internal class DisplayedTagMapper(private val request: ImageLoaders, private val source: PlaceholderType) : (Any?) -> ViewTag {
    /**
     * Replaces any tag with one for this request and source, with no subscriber.
     */
    override fun invoke(t: Any?) =
        ViewTag(
            url = request.uri.toString(),
            drawableType = source,
            disposable = null
        )
}
