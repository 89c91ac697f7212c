package com.fenlenor.ui.adapterView.recyclerview.decoration

import kotlin.NoWhenBranchMatchedException

/**
 * Always throws NoWhenBranchMatchedException whatever the argument; return type is Nothing.
 */
internal object UnreachableIntFunction: (Int) -> Nothing {
    override fun invoke(unreachable: Int) = throw NoWhenBranchMatchedException()
}
