/*
 * Passes a measured size pair when either side exceeds its fragment maximum; a maximum of zero or
 * below never matches.
 */
package com.fenlenor.ui

import io.reactivex.functions.Predicate

internal class OffsetRangeFilter (private val fragment: ModalDialogFragment) : Predicate<Pair<Int, Int>> {
    override fun test(t: Pair<Int, Int>): Boolean =
            (fragment.maxWidth > 0 && fragment.maxWidth < t.first) ||
                    (fragment.maxHeight > 0 && fragment.maxHeight < t.second)
}
