/*
 * Each invocation creates a new AsyncListDiffer that compares items through a DiffCallbackAdapter
 * built from this factory and sends list updates to the owner's adapterListUpdateCallback.
 */
package com.fenlenor.ui.adapterView.recyclerview

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer

internal class PlaceholderDifferFactory(
	internal val owner: RecyclerViewAdapter<*>
) : () -> AsyncListDiffer<Any?> {

	override fun invoke(): AsyncListDiffer<Any?> {
		val callback = DiffCallbackAdapter(this)
		val config = AsyncDifferConfig.Builder(callback).build()
		return AsyncListDiffer(owner.adapterListUpdateCallback, config)
	}
}
