// Stand-in for Anko's CoordinatorLayout builder (org.jetbrains.anko.coordinatorlayout), which no registry serves: only the members this project calls.
package org.jetbrains.anko.coordinatorlayout

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.jetbrains.anko.applyLayoutParams
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

/**
 * Extends AndroidX CoordinatorLayout, whereas Anko builds on the pre-AndroidX support library
 * class.
 */
open class _CoordinatorLayout(ctx: Context) : CoordinatorLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: CoordinatorLayout.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(CoordinatorLayout.LayoutParams(width, height), init)
}

inline fun ViewManager.coordinatorLayout(theme: Int = 0, init: _CoordinatorLayout.() -> Unit = {}): _CoordinatorLayout =
    ankoView({ _CoordinatorLayout(it) }, theme, init)
