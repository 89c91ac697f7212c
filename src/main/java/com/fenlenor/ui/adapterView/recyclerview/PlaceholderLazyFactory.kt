package com.fenlenor.ui.adapterView.recyclerview

import androidx.recyclerview.widget.RecyclerView

internal class PlaceholderLazyFactory(
	private val adapter: RecyclerViewAdapter<*>
) : () -> AdapterListUpdateCallback<RecyclerView.ViewHolder> {

	/**
	 * Each invocation builds a new callback.
	 */
	override fun invoke(): AdapterListUpdateCallback<RecyclerView.ViewHolder> = AdapterListUpdateCallback(adapter) {
		val placeholders = adapter.asyncListDiffer.currentList.filter { it is Placeholder }.map { it as Placeholder }
		val groups = adapter.items
		// drop the infos whose placeholder is no longer in the current list
		groups.removeAll { info ->
			placeholders.none { placeholder -> placeholder.head == info.placeholder!!.head && placeholder.index == info.placeholder!!.index }
		}
	}
}
