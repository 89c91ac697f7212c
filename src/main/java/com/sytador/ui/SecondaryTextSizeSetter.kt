/*
 * Sets a TextView's text size to Constants.TextSize.secondary.
 */
package com.sytador.ui

import android.widget.TextView
import com.sytador.Constants

internal object SecondaryTextSizeSetter : (TextView) -> Unit {
  override fun invoke(textView: TextView) {
    textView.textSize = Constants.TextSize.secondary.toFloat()
  }
}
