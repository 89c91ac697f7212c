/*
 * Accepts only Placeholder values whose head flag is false.
 */
package com.fenlenor.ui.adapterView.recyclerview

internal object HeadPlaceholderFilter : (Any?) -> Boolean {

	override fun invoke(it: Any?): Boolean =
			it is Placeholder && it.head == false
}
