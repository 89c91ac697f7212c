/*
 * Stores each BitSet it receives as the view model's bottomBtnBitSet, replacing the previous one.
 */
package com.sytador.viewModel.order

import java.util.BitSet

class BottomButtonBitSetUpdater(private val viewModel: SellCarOrderDetailViewModel
) : (BitSet) -> Unit {
    override fun invoke(it: BitSet) {
        viewModel.bottomBtnBitSet = it
    }
}
