package com.sytador.helper

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Posted by TopToBottomBehavior through child.post, so layout.a runs after the dependency callback
 * returns.
 */
internal class PostLayoutTask(
    val layout: CoordinatorLayout,
    val view: View
    ) : Runnable {
        override fun run() {
            layout.dispatchDependentViewsChanged(view)
        }
    }
