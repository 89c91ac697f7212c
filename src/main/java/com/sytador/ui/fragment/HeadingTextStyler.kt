/*
 * Styles a heading TextView with the primary color and body text size from Constants.
 */
package com.sytador.ui.fragment

import android.widget.TextView
import com.sytador.Constants

object HeadingTextStyler : ((TextView) -> Unit) {
    override fun invoke(tv: TextView) {
        tv.setTextColor(Constants.Color.primary())
        tv.textSize = Constants.TextSize.body()
    }
}
