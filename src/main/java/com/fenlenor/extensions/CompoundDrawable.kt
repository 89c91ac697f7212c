/*
 * Names which compound drawable a tap hit, or VIEW when it hit none.
 */
package com.fenlenor.extensions

/**
 * 点击代表的drawable
 */
enum class CompoundDrawable {
    COMPOUND_DRAWABLE_START, COMPOUND_DRAWABLE_END, COMPOUND_DRAWABLE_TOP, COMPOUND_DRAWABLE_BOTTOM, VIEW
}
