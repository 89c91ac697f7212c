/*
 * Stores the button BitSet on the view model exactly as the mapper built it.
 */
package com.sytador.viewModel.order

import java.util.BitSet

internal class BottomBtnBitSetSetter(private val viewModel: BuyCarOrderDetailViewModel): (BitSet) -> Unit {
    override fun invoke(detail: BitSet) {
        viewModel.bottomBtnBitSet = detail
    }
}
