/*
 * Replaces the adapter's data rows with a new collection while keeping its header and footer
 * placeholders around them, then hands the merged list to the adapter's AsyncListDiffer so the
 * change is diffed rather than reset.
 */
package com.fenlenor.ui.adapterView.recyclerview

/**
 * Throws IllegalArgumentException unless the view's adapter is a RecyclerViewAdapter; old data
 * rows are not kept, only the placeholders.
 */
internal val AdapterItemsUpdater = { recyclerView: org.jetbrains.anko.recyclerview.v7._RecyclerView, collection: Collection<Any?> ->
    val adapter: RecyclerViewAdapter<out Any>
    val adapter1 = recyclerView.adapter as? RecyclerViewAdapter<out Any>
            ?: throw IllegalArgumentException()
    adapter = adapter1
    // Headers first, then the new data, then footers
    val list = ArrayList<Any?>(adapter.items.size + collection.size)
    list.addAll(adapter.items.filter { it.placeholder.head }
            .map { it.placeholder })
    list.addAll(collection)
    list.addAll(adapter.items.filter { !it.placeholder.head }
            .map { it.placeholder })
    adapter.asyncListDiffer.submitList(list)
}
