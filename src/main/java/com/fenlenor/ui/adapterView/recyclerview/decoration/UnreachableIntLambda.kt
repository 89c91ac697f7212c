package com.fenlenor.ui.adapterView.recyclerview.decoration

import kotlin.NoWhenBranchMatchedException

/**
 * Same as UnreachableIntFunction: every call throws NoWhenBranchMatchedException, argument ignored.
 */
internal object UnreachableIntLambda: (Int) -> Nothing {
    override fun invoke(unreachable: Int) = throw NoWhenBranchMatchedException()
}
