package com.fenlenor.ui.adapterView.recyclerview

import androidx.recyclerview.widget.e
import androidx.recyclerview.widget.f

internal class PlaceholderDifferFactory(
	internal val owner: HeaderFooterAdapter
) : () -> Any {

	/**
	 * Each call builds a new object around a fresh DiffCallbackAdapter bound to this factory.
	 */
	override fun invoke(): Any {
		val callback = DiffCallbackAdapter(this)
		val config = e(callback).a()
		return f(owner.updateCallbackOf, config)
	}
}
