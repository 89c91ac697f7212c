package com.sytador.helper

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Wraps layout.dispatchDependentViewsChanged(child) in a Runnable so the call can be posted and run later.
 */
internal class LayoutRefreshTask(
    val layout: CoordinatorLayout,
    val child: View
    ) : Runnable {
        override fun run() {
            layout.dispatchDependentViewsChanged(child)
        }
    }
