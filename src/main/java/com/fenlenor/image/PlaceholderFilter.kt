/*
 * Rx predicate that passes every pair except those marked PLACEHOLDER.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable
import io.reactivex.functions.Predicate

internal object PlaceholderFilter : Predicate<Pair<Drawable, PlaceholderType>> {
    override fun test(p: Pair<Drawable, PlaceholderType>): Boolean = p.second != PlaceholderType.PLACEHOLDER
}
