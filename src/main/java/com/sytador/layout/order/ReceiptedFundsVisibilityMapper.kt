/*
 * Maps true to View.VISIBLE and false to View.GONE, so a hidden view also gives up its layout
 * space.
 */
package com.sytador.layout.order

import android.view.View

internal object ReceiptedFundsVisibilityMapper : (Boolean) -> Int {
    override fun invoke(b: Boolean): Int {
        return if (b) View.VISIBLE else View.GONE
    }
}
