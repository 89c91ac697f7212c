/*
 * A LinearLayoutManager whose child-layout pass catches any Exception thrown by the standard
 * implementation, so a failed layout does not propagate.
 */
package com.sytador.ui.my.account.pingAn

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecoverableLinearLayoutManager(
    private val linearInitAdapter: RecyclerView,
    private val vertical: Boolean,
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Only Exception subclasses are caught here; Errors still propagate.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: java.lang.Exception) {
            // Layout failures are ignored
        }
    }
}
