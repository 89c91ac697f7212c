/*
 * Styles the right title with the secondary color and body text size from Constants.
 */
package com.sytador.ui.fragment

import android.widget.TextView
import com.sytador.Constants

object RightTitleStyler : ((TextView) -> Unit) {
    override fun invoke(tv: TextView) {
        tv.setTextColor(Constants.Color.secondary())
        tv.textSize = Constants.TextSize.body()
    }
}
