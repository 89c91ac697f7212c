/*
 * Predicate that accepts every drawable and placeholder-type pair without checking it.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable

internal val TrueFilter = { _: Pair<Drawable, PlaceholderType> -> true }
