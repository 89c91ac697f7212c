/*
 * Builds a loading indicator: a small progress bar and a text label inside a centred LinearLayout,
 * styled from Constants. The ViewManager version stacks them vertically and centres the label
 * text; the AnkoContext version keeps LinearLayout's default horizontal orientation, so bar and
 * label sit side by side.
 */
package com.sytador.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewManager
import android.widget.LinearLayout
import com.sytador.Constants
import com.sytador.helper.labelView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

fun ViewManager.progressView(desc: String): LinearLayout = linearLayout {
    gravity = Gravity.CENTER
    orientation = LinearLayout.VERTICAL
    progressBar(theme = android.R.style.Widget_ProgressBar_Small)
    labelView(desc) {
        gravity = Gravity.CENTER
        textSize = Constants.TextSize.normal()
        textColor = Constants.Color.common()
    }.lparams(width = wrapContent, height = wrapContent)
}

fun AnkoContext<Context>.progressView(desc: String): LinearLayout = linearLayout {
    gravity = Gravity.CENTER
    progressBar(theme = android.R.style.Widget_ProgressBar_Small)
    labelView(desc) {
        textSize = Constants.TextSize.normal()
        textColor = Constants.Color.common()
    }
    // Called with no receiver, so it applies to the layout itself: full parent width, height
    // wrapping the bar and label.
    lparams(width = matchParent, height = wrapContent)
}
