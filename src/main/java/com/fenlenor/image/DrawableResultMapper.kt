/*
 * Rx mapper that passes each emitted Drawable through request.transformDrawable and pairs the
 * result with the placeholder type fixed at construction.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable
import io.reactivex.functions.Function

internal class DrawableResultMapper(private val request: ImageLoaders, private val source: PlaceholderType) :
    Function<Drawable, Pair<Drawable, PlaceholderType>> {
    override fun apply(p1: Drawable): Pair<Drawable, PlaceholderType> =
        request.transformDrawable(p1) to source
}
