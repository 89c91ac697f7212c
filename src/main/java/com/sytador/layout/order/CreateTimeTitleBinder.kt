/*
 * Hands a TitleTextView's right view to CreateTimeRightViewBinder, which fills txtCreateTime so
 * any code sharing that Ref can write to it.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.sytador.widget.TitleTextView
import kotlin.jvm.internal.Ref

class CreateTimeTitleBinder(val txtCreateTime: Ref.ObjectRef<TextView>) : (TitleTextView) -> Unit {
  override fun invoke(view: TitleTextView) {
    view.rightView(CreateTimeRightViewBinder(this))
  }
}
