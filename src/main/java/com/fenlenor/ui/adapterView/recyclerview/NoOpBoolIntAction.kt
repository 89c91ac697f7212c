/*
 * Shared (Boolean, Int) function object whose invoke ignores both arguments.
 */
package com.fenlenor.ui.adapterView.recyclerview

/**
 * 一个空操作。
 */
object NoOpBoolIntAction : (Boolean, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: Int) {
        // Do nothing.
    }
}
