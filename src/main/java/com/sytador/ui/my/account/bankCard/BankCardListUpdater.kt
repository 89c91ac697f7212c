/*
 * Puts a new bank card list into the fragment's LiveData, then shows the empty or content state.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.helper.updateLiveData

class BankCardListUpdater(val fragment: BankCardListFragment) : (List<BankCardInfo>) -> Unit {
    override fun invoke(bankCardList: List<BankCardInfo>) {
        with(fragment) {
            updateLiveData(fragment.bankCardList, bankCardList)
            with(fragment.stateView) {
                // Decided from the list passed in, so an empty list shows the empty state.
                if (bankCardList.isEmpty()) showEmpty()
                else showContent()
            }
        }

    }
}
