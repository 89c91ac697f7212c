// Stand-in for Anko's AnkoContext (org.jetbrains.anko), which no registry serves: only the members this project calls.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

/**
 * A view manager with no parent view: the first view added to it becomes its root view.
 */
interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    companion object {
        /**
         * A context whose owner is the context itself.
         */
        fun create(ctx: Context): AnkoContext<Context> = AnkoContextImpl(ctx, ctx)
    }
}

open class AnkoContextImpl<T>(override val ctx: Context, override val owner: T) : AnkoContext<T> {
    private var myView: View? = null

    override val view: View
        get() = myView ?: throw IllegalStateException("nothing has been added to this AnkoContext yet")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (myView != null) {
            throw IllegalStateException("this AnkoContext already holds its root view")
        }
        myView = view
        if (params != null) {
            view.layoutParams = params
        }
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        view.layoutParams = params
    }

    override fun removeView(view: View) {
        if (myView === view) {
            myView = null
        }
    }
}
