/*
 * Holds a RecyclerView item view together with a ViewCache created for it.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlenor.ui.ViewCache

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	val helper = ViewCache(itemView)
}
