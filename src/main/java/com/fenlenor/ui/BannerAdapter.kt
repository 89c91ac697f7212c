/*
 * Supplies banner pages from a list. It fakes an endless list by reporting Int.MAX_VALUE items
 * once there are two or more, then maps each position back with modulo.
 */
package com.fenlenor.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.ui.adapterView.recyclerview.ItemViewHolder

class BannerAdapter<T>(private val viewFactory: (Context) -> View,
                       private val onItemBound: (View, T) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<T> = ArrayList()

    fun getItem(position: Int): T? {
        return when {
            position < 0 || items.isEmpty() -> null
            else -> items[position % items.size]
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { onItemBound((holder as ItemViewHolder).itemView, it) }
    }

    override fun getItemCount(): Int {
        val size = items.size
        return when {
            size > 1 -> Int.MAX_VALUE
            else -> size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(itemView = viewFactory(parent.context))
    }

    /**
     * Each data index gets its own view type, so a recycled view is reused only for the same item.
     * With 3 items, positions 1 and 7 both map to type 1 and item 1. An empty list yields -1.
     */
    override fun getItemViewType(position: Int): Int = when {
        items.isEmpty() -> -1
        else -> position % items.size
    }
}
