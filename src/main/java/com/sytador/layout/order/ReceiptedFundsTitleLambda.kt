/*
 * Configures a title row: shows its right arrow, fills its right-hand view through
 * ReceiptedFundsTextSetter, and makes the row clickable.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.widget.TitleTextView

internal class ReceiptedFundsTitleLambda(val ui: OrderDetailUI,
                                         val owner: OrderDetailFragment)
    : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        with(view) {
            rightArrow()
            rightView(ReceiptedFundsTextSetter)
            // Inside with, plain this is the TitleTextView; the qualified this hands over the
            // lambda itself, whose public ui and owner fields go with it to the listener.
            setOnClickListener(ReceiptedFundsClickListener(this, this@ReceiptedFundsTitleLambda))
        }
    }
}
