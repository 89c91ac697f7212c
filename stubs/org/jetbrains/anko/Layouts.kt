// Stand-in for Anko's layout classes and layout-parameter helpers (org.jetbrains.anko), which no registry serves: only the members this project calls.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import org.jetbrains.anko.internals.AnkoInternals

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

const val VERTICAL: Int = LinearLayout.VERTICAL

/**
 * Runs init on params, sets them on this view and returns the view: the body of every `lparams`.
 */
inline fun <T : View, P : ViewGroup.LayoutParams> T.applyLayoutParams(params: P, init: P.() -> Unit): T {
    params.init()
    layoutParams = params
    return this
}

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    /**
     * Width and height only; Anko's weight overload is absent, so set the weight in init.
     */
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(LinearLayout.LayoutParams(width, height), init)
}

open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: RelativeLayout.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(RelativeLayout.LayoutParams(width, height), init)
}

open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(FrameLayout.LayoutParams(width, height), init)
}

open class _ScrollView(ctx: Context) : ScrollView(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(FrameLayout.LayoutParams(width, height), init)
}

open class _HorizontalScrollView(ctx: Context) : HorizontalScrollView(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T = applyLayoutParams(FrameLayout.LayoutParams(width, height), init)
}

/** Left and right margins. Write-only. */
var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = AnkoInternals.noGetter()
    set(value) {
        leftMargin = value
        rightMargin = value
    }

/** Top and bottom margins. Write-only. */
var ViewGroup.MarginLayoutParams.verticalMargin: Int
    get() = AnkoInternals.noGetter()
    set(value) {
        topMargin = value
        bottomMargin = value
    }

/** All four margins. Write-only. */
var ViewGroup.MarginLayoutParams.margin: Int
    get() = AnkoInternals.noGetter()
    set(value) {
        leftMargin = value
        topMargin = value
        rightMargin = value
        bottomMargin = value
    }

fun RelativeLayout.LayoutParams.centerVertically() = addRule(RelativeLayout.CENTER_VERTICAL)

fun RelativeLayout.LayoutParams.centerInParent() = addRule(RelativeLayout.CENTER_IN_PARENT)

fun RelativeLayout.LayoutParams.alignParentStart() = addRule(RelativeLayout.ALIGN_PARENT_START)

fun RelativeLayout.LayoutParams.alignParentEnd() = addRule(RelativeLayout.ALIGN_PARENT_END)

/**
 * Runs f on this view and, when it is a ViewGroup, on every view below it; returns this view.
 */
fun <T : View> T.applyRecursively(f: (View) -> Unit): T {
    fun visit(view: View) {
        f(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                visit(view.getChildAt(i))
            }
        }
    }
    visit(this)
    return this
}
