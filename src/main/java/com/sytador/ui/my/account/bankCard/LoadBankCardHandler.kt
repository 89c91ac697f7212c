/*
 * Handles a finished bank card request: it stops the refresh spinner, then chooses the state view
 * from the request status and the type of the response.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.redux.RequestState
import com.sytador.protobuf.payment.CorporateAccountList
import com.sytador.protobuf.payment.PersonalAccountList

class LoadBankCardHandler(val fragment: BankCardListFragment) : (RequestState<out Any?, out Any?>) -> Unit {
    override fun invoke(stats: RequestState<out Any?, out Any?>) {
        // Cleared before the status check, so the spinner stops on both success and error.
        fragment.swipeRefreshLayout.isRefreshing = false
        when {
            // status 3 shows the error state
            stats.status != 3 -> {
                with(fragment) {
                    with(stateView) {
                        // Only a view still showing loading is switched; any other current state
                        // is left alone.
                        if (isLoading()) {
                            // True only for a PersonalAccountList or CorporateAccountList whose
                            // list is non-null and non-empty; xor(true) negates isNullOrEmpty, and
                            // any other response type gives false.
                            val items = when (val data = stats.result.response) {
                                is PersonalAccountList -> data.list.isNullOrEmpty().xor(true)

                                is CorporateAccountList -> data.list.isNullOrEmpty().xor(true)

                                else -> false
                            }
                            if (items) showContent() else showEmpty()
                        }
                    }
                }
            }

            else -> {
                with(fragment) {
                    stateView.showError()
                }
            }
        }
    }
}
