package com.fenlenor.ui

import a.a.d.j

internal object PositiveSizeFilter : j<Pair<Int, Int>> {
    /**
     * Drops sizes from before layout, while the width or height is still zero.
     */
    override fun test(t: Pair<Int, Int>): Boolean = t.first > 0 && t.second > 0
}
