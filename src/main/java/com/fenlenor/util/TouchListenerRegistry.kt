/*
 * Fans touch events from many views out to a shared list of listeners and keeps newly added views
 * hooked. Views are hooked by wrapTouchListener, directly or through onChildViewAdded. A view with
 * no touch listener gets the registry itself. A view with an existing listener gets a
 * ChainedTouchListener, which calls the registry first and then the original.
 */
package com.fenlenor.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

@SuppressLint("ClickableViewAccessibility")
object TouchListenerRegistry : View.OnTouchListener, ViewGroup.OnHierarchyChangeListener {
    /**
     * Appending with += replaces the list rather than mutating it, so onTouch iterates over a
     * snapshot.
     */
    internal var touchListeners: List<(View, MotionEvent) -> Unit> = emptyList()

    /**
     * Applies the action to the view first and then recurses into each child in index order,
     * giving a pre-order walk.
     */
    fun forEachView(view: View, action: (View) -> Unit) {
        action(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) forEachView(view.getChildAt(i), action)
        }
    }

    /**
     * Wrap touch listener
     *
     * @param registry Listener used when the view has no touch listener yet
     * @param view View
     */
    fun wrapTouchListener(registry: TouchListenerRegistry, view: View) {
        // The current listener is read by reflection through getListenerInfo and mOnTouchListener.
        // A view that is already wrapped holds a ChainedTouchListener, so wrapping it again nests
        // a second layer, and the registry's listeners then run once per layer.
        ReflectFactory.wrap(view).invokeMethod("getListenerInfo").getField("mOnTouchListener").value.run {
            if (this is View.OnTouchListener) view.setOnTouchListener(ChainedTouchListener(this))
            else view.setOnTouchListener(registry)
        }
    }

    /**
     * On child view added
     *
     * @param parent The parent view
     * @param child  The child view
     */
    override fun onChildViewAdded(parent: View, child: View) {
        // Hooks the whole added subtree, not just the child. Nested groups also get this registry
        // as their hierarchy listener, so their later children are hooked as well.
        forEachView(child) { c ->
            wrapTouchListener(this, c)
            if (c is ViewGroup) c.setOnHierarchyChangeListener(this)
        }
    }

    /**
     * On child view removed
     *
     * @param parent The parent view
     * @param child  The child view
     */
    override fun onChildViewRemoved(parent: View, child: View) {} // No action is needed

    /**
     * On touch
     *
     * @param v     View
     * @param event Motion event
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        for (m in touchListeners) {
            m(v, event)
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false
    }
}
