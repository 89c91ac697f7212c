// Stand-in for Anko's CardView builder (org.jetbrains.anko.cardview.v7), which no registry serves: only the members this project calls.
package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import org.jetbrains.anko.applyLayoutParams
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

/**
 * Extends AndroidX CardView, whereas Anko's _CardView extends the support library's CardView.
 */
open class _CardView(ctx: Context) : CardView(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(FrameLayout.LayoutParams(width, height), init)
}

inline fun ViewManager.cardView(theme: Int = 0, init: _CardView.() -> Unit = {}): _CardView =
    ankoView({ _CardView(it) }, theme, init)
