/*
 * Sets the height of each bank card list item to the value from Constants.Size.itemHeight.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.ui.adapterView.recyclerview.ItemSize
import com.sytador.Constants

object BankCardItemSizeSetup : (ItemSize) -> Unit {
    override fun invoke(bis: ItemSize) {
        with(bis) {
            height = Constants.Size.itemHeight()
        }
    }
}
