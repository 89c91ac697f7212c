// Stand-in for Anko's AnkoContext and AnkoComponent (org.jetbrains.anko), which no registry serves: only the members this project calls.
package org.jetbrains.anko

import android.app.Activity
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
        fun create(ctx: Context): AnkoContext<Context> = AnkoContextImpl(ctx, ctx, false)

        /**
         * A context with the given owner.
         */
        fun <T> create(ctx: Context, owner: T): AnkoContext<T> = AnkoContextImpl(ctx, owner, false)
    }
}

/**
 * With setContentView the root view, once added, becomes the content view of the owner, which must
 * then be an Activity.
 */
open class AnkoContextImpl<T>(
    override val ctx: Context,
    override val owner: T,
    private val setContentView: Boolean
) : AnkoContext<T> {
    private var myView: View? = null

    override val view: View
        get() = myView ?: throw IllegalStateException("nothing has been added to this AnkoContext yet")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (myView != null) {
            throw IllegalStateException("this AnkoContext already holds its root view")
        }
        myView = view
        if (setContentView) {
            val activity = owner as? Activity
                ?: throw IllegalStateException("$owner is not an Activity, so it has no content view to set")
            // Unlike Anko, which ignores params in addView, here they are used: passed to
            // setContentView or set on the view.
            if (params != null) activity.setContentView(view, params) else activity.setContentView(view)
        } else if (params != null) {
            view.layoutParams = params
        }
    }

    /**
     * Anko throws UnsupportedOperationException here and in removeView; this stub sets the params,
     * and removeView clears the root.
     */
    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        view.layoutParams = params
    }

    override fun removeView(view: View) {
        if (myView === view) {
            myView = null
        }
    }
}

/**
 * A piece of UI that builds its views in an AnkoContext owned by T.
 */
interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

/**
 * Builds this component with the activity as owner and makes its root view the activity's content.
 */
fun <T : Activity> AnkoComponent<T>.setContentView(activity: T): View =
    createView(AnkoContextImpl(activity, activity, true))
