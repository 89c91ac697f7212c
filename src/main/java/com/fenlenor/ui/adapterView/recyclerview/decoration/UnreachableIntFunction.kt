package com.fenlenor.ui.adapterView.recyclerview.decoration

import kotlin.k_2

/**
 * Always throws k_2 whatever the argument; return type is Nothing.
 */
internal object UnreachableIntFunction: (Int) -> Nothing {
    override fun invoke(unreachable: Int) = throw k_2()
}
