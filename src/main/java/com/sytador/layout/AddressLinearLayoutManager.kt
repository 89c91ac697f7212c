/*
 * A LinearLayoutManager that passes the context, orientation and reverse flag to the platform
 * class and changes only child layout, so a failing pass does not crash the RecyclerView.
 */
package com.sytador.layout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AddressLinearLayoutManager(private val linearInitAdapter: RecyclerView, private val vertical: Boolean, context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Errors during layout are swallowed on purpose
        try {
            super.onLayoutChildren(recycler, state)
        } catch (ignore: Exception) {
        }
    }
}
