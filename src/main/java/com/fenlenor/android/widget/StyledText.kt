/*
 * Anko's textView adds the new TextView to this ViewManager, and init configures a fresh TextSpan
 * whose built text the view shows.
 */
package com.fenlenor.android.widget

import android.view.ViewManager
import android.widget.TextView
import com.fenlenor.android.text.TextSpan
import org.jetbrains.anko.textView

/**
 * A text view showing the text that init builds.
 */
fun ViewManager.styledText(init: TextSpan.() -> Unit): TextView = textView {
    text = TextSpan().apply(init).build()
}
