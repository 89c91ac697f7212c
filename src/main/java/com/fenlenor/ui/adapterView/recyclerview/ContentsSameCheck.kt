/*
 * Default content comparison: items match when Kotlin's null-safe == holds.
 */
package com.fenlenor.ui.adapterView.recyclerview

internal val ContentsSameCheck = { item1: Any?, item2: Any? ->
    item1 == item2
}
