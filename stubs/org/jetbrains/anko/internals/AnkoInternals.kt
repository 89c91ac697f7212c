// Stand-in for Anko's AnkoInternals (org.jetbrains.anko.internals), which no registry serves: only the members this project calls.
package org.jetbrains.anko.internals

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import org.jetbrains.anko.AnkoContext

object AnkoInternals {

    /**
     * The context views made for this manager are built with.
     */
    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        is AnkoContext<*> -> manager.ctx
        else -> throw IllegalArgumentException("$manager is not a ViewGroup nor an AnkoContext")
    }

    /**
     * Wraps ctx in the given theme; 0 or a negative value is no theme, and ctx is returned as is.
     */
    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context {
        // Anko wraps for any nonzero theme and reuses ctx if it already wraps that theme. This
        // stub wraps only a positive theme, and wraps again every time.
        return if (theme > 0) ContextThemeWrapper(ctx, theme) else ctx
    }

    fun <T : View> addView(manager: ViewManager, view: T) {
        when (manager) {
            is ViewGroup -> manager.addView(view)
            is AnkoContext<*> -> manager.addView(view, null)
            else -> throw IllegalArgumentException("$manager is not a ViewGroup nor an AnkoContext")
        }
    }

    /**
     * The getter of a write-only property: reading it is an error.
     */
    fun noGetter(): Nothing = throw UnsupportedOperationException("this property can only be written")
}
