/*
 * Stores the TextView that TitleTextView.rightView supplies in the shared create-time Ref and
 * right-aligns its text.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView

class CreateTimeRightViewBinder(private val parent: CreateTimeTitleBinder) : (TextView) -> Unit {
  override fun invoke(view: TextView) {
    parent.txtCreateTime.element = view
    view.gravity = Gravity.END
  }
}
