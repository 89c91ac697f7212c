package com.sytador.layout

import android.view.View
import android.view.ViewManager

/**
 * Same as the two-callback form, with a left callback that does nothing.
 */
fun ViewManager.titleBar(createTitleMid: TitleBar.(TitleBar) -> Unit): View {
    return titleBar({ }, createTitleMid)
}

/**
 * Each callback gets its object both as receiver and as argument, so callers may write
 * `title = ...` or `it.title = ...`.
 */
fun ViewManager.titleBar(createTitleLeft: View.(View) -> Unit, createTitleMid: TitleBar.(TitleBar) -> Unit): View {
    // The view is built before either callback runs, so both work on an existing bar. The left
    // callback runs first.
    val bar = TitleBar()
    val view = bar.createView(this)
    createTitleLeft.invoke(view, view)
    createTitleMid.invoke(bar, bar)
    return view
}
