/*
 * Sets a TextView's text size to Constants.TextSize.primary.
 */
package com.sytador.ui

import android.widget.TextView
import com.sytador.Constants

internal object PrimaryTextSizeSetter : (TextView) -> Unit {
  override fun invoke(textView: TextView) {
    textView.textSize = Constants.TextSize.primary.toFloat()
  }
}
