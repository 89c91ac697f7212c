/*
 * Supplies shared state-set arrays for pairing drawables with view states.
 */
package com.fenlenor.image

/**
 * 存储状态的数组
 */
class StateSets {
    /**
     * A negative attribute means the state must be absent, and the empty array matches every
     * state. The getters return the stored arrays themselves, so changing one changes it for every
     * caller.
     */
    companion object {
        /** 空的状态，用于普通未做任何操作时 */
        private val EMPTY_STATE = intArrayOf()
        /** 被按住时 */
        private val PRESSED_STATE = intArrayOf(android.R.attr.state_pressed)

        /** 被勾选时的状态 */
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)

        /** 被选择时 */
        private val SELECTED_STATE = intArrayOf(android.R.attr.state_selected)

        /** 没有被按住时的状态 */
        private val NOT_PRESSED_STATE = intArrayOf(-android.R.attr.state_pressed)

        /**  未被勾选时的状态 */
        private val NOT_CHECKED_STATE = intArrayOf(-android.R.attr.state_checked)

        /** 不被选择时 */
        private val NOT_SELECTED_STATE = intArrayOf(-android.R.attr.state_selected)

        /** 空的状态，用于普通未做任何操作时 */
        fun getEmptyState() = EMPTY_STATE

        /** 被按住时 */
        fun getPressedState() = PRESSED_STATE

        /** 被选择时 */
        fun getSelectedState() = SELECTED_STATE
    }
}
