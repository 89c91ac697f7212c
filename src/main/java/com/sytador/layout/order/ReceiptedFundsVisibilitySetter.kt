/*
 * Applies a visibility value such as View.GONE to a view, assigning it only when the view's
 * current visibility differs, so repeated equal updates write nothing.
 */
package com.sytador.layout.order

import android.view.View

internal object ReceiptedFundsVisibilitySetter : (View, Int) -> Unit {
    private fun executeInternal(v: View, n: Int) {
        with(v) {
            if (visibility != n) {
                visibility = n
            }
        }
    }

    override fun invoke(p1: View, p2: Int) {
        executeInternal(p1, p2)
    }
}
