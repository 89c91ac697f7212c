/*
 * Shared (Int, Int) function object whose invoke ignores both arguments.
 */
package com.fenlenor.ui.adapterView.recyclerview

/**
 * 一个空操作。
 */
object NoOpPairAction : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
       // Do nothing.
    }
}
