/*
 * Combines several heights into the largest one; every element must be an Int.
 */
package com.sytador.ui.fragment

import io.reactivex.functions.Function

object MaxHeightFunction : Function<Array<Any>, Int> {
    override fun apply(heights: Array<Any>): Int {
        // Empty input gives 0; for example, [120, 0, 80] gives 120.
        return heights.map { it as Int }.max() ?: 0
    }
}
