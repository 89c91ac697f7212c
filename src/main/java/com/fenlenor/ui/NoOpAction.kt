package com.fenlenor.ui

/**
 * 一个空操作，作为 bindView 的默认值。
 */
object NoOpAction : (Any?) -> Unit {
    /**
     * Accepts any argument, so it fits any single-parameter callback type.
     */
    override fun invoke(p1: Any?) {
        // Do nothing.
    }
}
