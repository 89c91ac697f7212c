/*
 * Configures one price row: sets the bottom padding by comparing index with lastIndex, then adds a
 * right view that shows value, which PriceValueRightViewBinder reads through its parent reference.
 */
package com.sytador.layout.order

import com.fenlenor.extensions.ptToPxInt
import com.sytador.widget.TitleTextView
import org.jetbrains.anko.bottomPadding

class PriceValueRowBinder(private val index: Int,
    val value: String,  private val parent: PriceInfoLayoutAction,
    private val lastIndex: Int)
  : (TitleTextView) -> Unit {
  override fun invoke(view: TitleTextView) {

 // only the last row gets extra padding
 view.bottomPadding =   if (index==lastIndex)16.ptToPxInt else 0

    view.rightView(PriceValueRightViewBinder(this))
  }
}
