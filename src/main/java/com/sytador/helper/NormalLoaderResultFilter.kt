/*
 * Rx predicate that keeps only pairs whose placeholder type is RESULT, so every other placeholder
 * type is dropped.
 */
package com.sytador.helper

import android.graphics.drawable.Drawable
import com.fenlenor.image.PlaceholderType

object NormalLoaderResultFilter : io.reactivex.functions.Predicate<Pair<Drawable, PlaceholderType>> {
    override fun test(pair: Pair<Drawable, PlaceholderType>): Boolean =
        pair.second == PlaceholderType.RESULT
}
