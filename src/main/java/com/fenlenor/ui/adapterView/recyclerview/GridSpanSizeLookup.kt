/*
 * Makes a placeholder in the adapter's current list span the full grid row, using the layout
 * manager's span count. Every other position, including out-of-range ones, gets one span.
 */
package com.fenlenor.ui.adapterView.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpanSizeLookup(val adapter: RecyclerViewAdapter<*>, val layoutManager: RecyclerView.LayoutManager) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val items = adapter.asyncListDiffer.currentList
        val size = items.size
        return if (position < 0 || size <= position) {
            1
        } else if (items[position] is Placeholder) {
            (layoutManager as GridLayoutManager).spanCount
        } else 1
    }

}
