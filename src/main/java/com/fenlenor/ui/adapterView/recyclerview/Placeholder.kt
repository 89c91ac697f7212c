/*
 * Placeholder keyed by index; the index-only constructor sets head to false.
 */
package com.fenlenor.ui.adapterView.recyclerview

internal data class Placeholder private constructor(
	val head: Boolean,
	val index: Int
) {

	constructor(index: Int) : this(false, index)
}
