// Stand-in for Anko's SwipeRefreshLayout builder (org.jetbrains.anko.support.v4), which no registry serves: only the members this project calls.
package org.jetbrains.anko.support.v4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.jetbrains.anko.applyLayoutParams
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

/**
 * Extends AndroidX SwipeRefreshLayout, whereas Anko's _SwipeRefreshLayout extends the support
 * library's android.support.v4 class.
 */
open class _SwipeRefreshLayout(ctx: Context) : SwipeRefreshLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: ViewGroup.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(ViewGroup.LayoutParams(width, height), init)
}

inline fun ViewManager.swipeRefreshLayout(theme: Int = 0, init: _SwipeRefreshLayout.() -> Unit = {}): _SwipeRefreshLayout =
    ankoView({ _SwipeRefreshLayout(it) }, theme, init)
