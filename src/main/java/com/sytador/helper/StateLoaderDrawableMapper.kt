/*
 * Rx mapper that takes a drawable/placeholder-type pair and passes on only the drawable,
 * discarding the type.
 */
package com.sytador.helper

import android.graphics.drawable.Drawable
import com.fenlenor.image.PlaceholderType

object StateLoaderDrawableMapper : io.reactivex.functions.Function<Pair<Drawable, PlaceholderType>, Drawable> {
    override fun apply(pair: Pair<Drawable, PlaceholderType>): Drawable = pair.first
}
