package com.fenlenor.ui.adapterView.recyclerview

internal class PlaceholderLazyFactory(
	private val adapter: HeaderFooterAdapter
) : () -> Any {

	/**
	 * Each invocation builds a new callback; an info with a null placeholder makes this cleanup
	 * throw.
	 */
	override fun invoke(): Any = AdapterListUpdateCallback(adapter) {
		val placeholders = adapter.asyncListDiffer.a().filter { it is Placeholder }.map { it as Placeholder }
		val groups = adapter.itemsOf
		// drop the infos whose placeholder is no longer in the current list
		groups.removeAll { info ->
			placeholders.none { placeholder -> placeholder.head == info.placeholder!!.head && placeholder.index == info.placeholder!!.index }
		}
	}
}
