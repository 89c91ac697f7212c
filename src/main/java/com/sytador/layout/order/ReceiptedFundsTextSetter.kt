/*
 * Stateless singleton that aligns a text view's text to the end edge and sets a fixed label, so
 * one instance can serve any number of views.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView

internal object ReceiptedFundsTextSetter : (TextView) -> Unit {

    private fun TextView.executeInternal() {
        with(this) {
            gravity = Gravity.END
            text = "收款详情"
        }
    }

    override fun invoke(view: TextView) {
        view.executeInternal()
    }
}
