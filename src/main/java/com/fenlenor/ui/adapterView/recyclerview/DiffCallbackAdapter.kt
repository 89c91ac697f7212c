/*
 * Item callback for the list differ. It settles any pair that involves a placeholder itself and
 * hands every other pair to the adapter reached through owner.owner, cast to
 * RecyclerViewAdapter<Any?>.
 */
package com.fenlenor.ui.adapterView.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil 回调适配器
 *
 * @param owner 拥有者
 */
@Suppress("UNCHECKED_CAST")
internal class DiffCallbackAdapter(private val owner: PlaceholderDifferFactory) :
        DiffUtil.ItemCallback<Any?>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            // A placeholder matches only the very same placeholder instance, never a data item.
            oldItem is Placeholder -> newItem is Placeholder && oldItem === newItem
            newItem is Placeholder -> false
            else -> (owner.owner as RecyclerViewAdapter<Any?>).areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is Placeholder -> oldItem == newItem
            else -> (owner.owner as RecyclerViewAdapter<Any?>).areContentsTheSame(oldItem,newItem)
        }
    }
}
