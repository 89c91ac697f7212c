/*
 * Behaves as a standard LinearLayoutManager, except that any Exception thrown while laying out
 * children is caught and discarded, leaving that layout pass incomplete rather than propagating.
 */
package com.sytador.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LinearRecyclerViewLayoutManager(
    private val initAdapter: RecyclerView,
    private val vertical: Boolean,
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Layout errors are ignored
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
        }
    }
}
