/*
 * Wires touch scrolling for each added child view to the layout and list through
 * ScrollYDispatchRecyclerView. A view group is also passed to attachToChildren, which handles the
 * views inside it. Removing a view does nothing, so its wiring is not undone.
 */
package com.sytador.helper

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

class ChildHierarchyListener internal constructor(
        val layout: CoordinatorLayout,
        val scrollView: RecyclerView
    ) : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) {
            ScrollYDispatchRecyclerView.setupTouchScroll(child, layout, scrollView)
            if (child is ViewGroup) {
                ScrollYDispatchRecyclerView.attachToChildren(child, layout, scrollView)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {}
    }
