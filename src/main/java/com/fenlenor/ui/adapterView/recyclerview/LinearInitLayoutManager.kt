/*
 * A LinearLayoutManager whose layout pass swallows any Exception from the standard child layout
 * instead of letting it propagate; its constructor is protected.
 */
package com.fenlenor.ui.adapterView.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearInitLayoutManager protected constructor() : LinearLayoutManager(null) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // 忽略布局时的异常
        }

    }
}
