/*
 * LinearLayoutManager whose child layout catches any Exception from the superclass, so such an
 * exception does not propagate out of a layout pass.
 */
package com.sytador.ui.my

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The RecyclerView and vertical flag are kept as properties; only context, orientation and
 * reverseLayout reach the superclass.
 */
class SafeLinearLayoutManager(val adapter: RecyclerView, val vertical: Boolean, context: Context?, orientation: Int, reverseLayout: Boolean): LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Layout failures are ignored instead of crashing the list
        try {
            super.onLayoutChildren(recycler, state)
        }
        catch (e: Exception) {
        }
    }

}
