/*
 * Places a child directly below one dependency view in a CoordinatorLayout. The child is
 * translated to the dependency's bottom edge, or to its top minus both vertical margins when the
 * dependency is GONE. When the translation changes, a re-dispatch is posted and true is returned.
 */
package com.sytador.helper

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.extensions.setHeight

class TopToBottomBehavior(private val dependentView: View) :
    CoordinatorLayout.Behavior<View>() {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency == dependentView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val translationY = child.translationY
        // For example, a visible dependency at y 100 with height 56 gives 156. A GONE dependency
        // with top 20 and margins 8 and 4 gives 8.
        val update = if (dependency.visibility == View.GONE) {
            (dependency.top - ((dependency.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                ((dependency.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat()
        } else {
            dependency.y + dependency.height
        }
        child.translationY = update
        if (child is RecyclerView) {
            // A RecyclerView sitting at y 0 is stretched to the parent's full height.
            if (child.y == 0.0f && child.height != parent.height) {
                child.setHeight(parent.height)
            }
        }
        if (translationY != update) {
            // The dispatch is posted, so it runs after this callback on the child's queue.
            child.post(PostLayoutTask(parent, child))
        }
        // True tells the layout that the child moved.
        return translationY != update
    }
}
