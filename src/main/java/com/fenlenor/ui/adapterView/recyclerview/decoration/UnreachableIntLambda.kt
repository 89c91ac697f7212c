package com.fenlenor.ui.adapterView.recyclerview.decoration

import kotlin.k_2

/**
 * Same as UnreachableIntFunction: every call throws k_2, argument ignored.
 */
internal object UnreachableIntLambda: (Int) -> Nothing {
    override fun invoke(unreachable: Int) = throw k_2()
}
