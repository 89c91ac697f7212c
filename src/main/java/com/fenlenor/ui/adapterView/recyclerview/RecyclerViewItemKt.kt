/*
 * Extensions that reach into a RecyclerView's adapter and do nothing when it is not of the
 * expected class; footerView resubmits the differ's list with footers last, and onItemClick wraps
 * the bind callback.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Groups items into view types by the class the block returns instead of each item's own class.
 * Only applies when the adapter is a MultiTypeAdapter.
 */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.itemType(typeOf: (Any) -> Class<*>) {
    (adapter as? MultiTypeAdapter<Any>)?.typeOf = typeOf as (Any) -> Class<Any>
}

/**
 * Adds the view built by the block after the data items. Later data updates keep it there.
 */
fun RecyclerView.footerView(block: (Context) -> View) {
    (adapter as? RecyclerViewAdapter<*>)?.run {
        // A view that already has a parent cannot be added to another ViewGroup, so the footer is
        // detached first.
        val footer = block(this@footerView.context)
        (footer.parent as? ViewGroup)?.removeView(footer)
        // Each footer takes the next index, so footers stay in the order they were added.
        items.add(PlaceholderInfo(Placeholder(items.count { !it.placeholder.head }), footer, generateViewType()))
        // Example: the list [a, b, F0] with one footer; adding a second gives it index 1, F0 is
        // removed, then F0 and F1 are appended by index, giving [a, b, F0, F1].
        val list = ArrayList(asyncListDiffer.currentList)
        list.removeAll { it is Placeholder && !it.head }
        list.addAll(items.filterNot { it.placeholder.head }.map { it.placeholder }.sortedBy { it.index })
        asyncListDiffer.submitList(list)
    }
}

/**
 * A tap on an item's view calls onClick with that view and its item. The item is still bound to
 * its view by the bind set before (setOnBindView), after the listener is set, so a click listener
 * its own bindings set takes over. Only applies when the adapter is a MultiTypeAdapter.
 */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.onItemClick(onClick: (View, Any) -> Unit) {
    (adapter as? MultiTypeAdapter<Any>)?.run {
        // onBind is read once here, so the new lambda calls the earlier bind instead of itself.
        val bind = onBind
        onBind = { view, item, position ->
            view.setOnClickListener { onClick(view, item) }
            bind(view, item, position)
        }
    }
}
