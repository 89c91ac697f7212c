package com.sytador.layout

import android.view.View
import android.view.ViewManager

/**
 * Same as the two-callback form, with a left callback that does nothing.
 */
fun ViewManager.titleBar(createTitleMid: (TitleBar) -> Unit): View {
    return titleBar({ }, createTitleMid)
}

fun ViewManager.titleBar(createTitleLeft: (View) -> Unit, createTitleMid: (TitleBar) -> Unit): View {
    // The view is built before either callback runs, so both work on an existing bar. The left
    // callback runs first.
    val bar = TitleBar()
    val view = bar.createView(this)
    createTitleLeft.invoke(view)
    createTitleMid.invoke(bar)
    return view
}
