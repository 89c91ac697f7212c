package com.sytador.layout

import android.view.View
import android.view.ViewManager

/**
 * A page's title bar, as titleBar builds it; init sets the title, back button and right text.
 */
fun ViewManager.activityLayout(init: TitleBar.() -> Unit): View = titleBar { init() }
