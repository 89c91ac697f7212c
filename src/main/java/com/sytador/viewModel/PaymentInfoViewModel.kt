/*
 * Keeps a payment split for one sell-car order. The store's order detail supplies the total,
 * deposit and remaining amounts, and the store's account state preselects the last-used corporate
 * and personal accounts. The remaining amount is split into corporate and personal shares.
 * Whichever field has focus drives the other through debounced subscriptions. The invoice amount
 * follows the corporate share plus the deposit and is capped at the total. All subscriptions start
 * in init and are disposed together in onCleared.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.sytador.Constants
import com.sytador.protobuf.cooperation.CorporateAccount
import com.sytador.protobuf.cooperation.PersonalAccount
import com.sytador.store.store
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class PaymentInfoViewModel : ViewModel() {

    /**
     * The order-detail filter reads this on every store emission, so it must be set before the
     * wanted order's state arrives.
     */
    var orderID = ""

    var totalMoney by Delegates.toBindObservable(0L)
    var depositMoney by Delegates.toBindObservable(0L)
    var lastMoney by Delegates.toBindObservable(0L)

    var corporateAccount: CorporateAccount by Delegates.toBindObservable(Constants.Empty.corporateAccount)
    /**
     * -1 marks no amount entered; any negative share makes the other share take the whole
     * remaining amount.
     */
    var corporateMoney by Delegates.toBindObservable(-1L)
    var personalAccount: PersonalAccount by Delegates.toBindObservable(Constants.Empty.personalAccount)
    var personalMoney by Delegates.toBindObservable(-1L)
    var invoiceMoney by Delegates.toBindObservable(-1L)

    /**
     * Chooses which of the two share subscriptions reacts. True lets corporateMoney edits set
     * personalMoney, and false does the reverse, so one handler's derived write does not start the
     * other.
     */
    var focusCorporateMoney = true

    private val disposable = CompositeDisposable()

    init {

        // Preselect the accounts that were used last
        disposable.addDisposable(store
                .observeState()
                .map { it.account }
                .distinctUntilChanged()
                .subscribeBy { account ->
                    (account.corporateAccountList.find { it.accountId == account.lastUseCorporateAccountID })?.let {
                        corporateAccount = it
                    }
                    (account.personalAccountList.find { it.accountId == account.lastUsePersonalAccountID })?.let {
                        personalAccount = it
                    }
                })

        disposable.addDisposable(store
                .observeState()
                .map { it.sellCarOrder.orderDetail }
                .filter { it.containsKey(orderID) }
                .map { it.getValue(orderID) }
                .distinctUntilChanged()
                .subscribeBy {
                    // Missing amounts in the order detail fall back to zero.
                    totalMoney = it.productPrice ?: 0
                    depositMoney = it.depositAmount ?: 0
                    lastMoney = it.lastFundAmount ?: 0

                    // Until a corporate share is entered, the invoice covers only the deposit.
                    invoiceMoney = depositMoney
                })

        // Corporate amount edited: the personal amount takes the rest of the last payment
        disposable.addDisposable(::corporateMoney.asLiveData()
                .distinctUntilChanged()
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeBy {
                    // The handler reads the property instead of the emitted value; after the 100
                    // ms debounce both hold the latest entry.
                    if (focusCorporateMoney) {
                        if (corporateMoney >= 0L) {
                            // Example: with lastMoney 500, a corporate entry of 700 is clamped to
                            // 500, personal becomes 0, and the invoice becomes 500 plus the
                            // deposit.
                            if (corporateMoney > lastMoney) {
                                corporateMoney = lastMoney
                                personalMoney = 0
                            } else {
                                personalMoney = lastMoney - corporateMoney
                            }
                            invoiceMoney = corporateMoney + depositMoney
                        } else {
                            // An unset corporate share leaves the whole remaining amount to the
                            // personal side and invoices only the deposit.
                            personalMoney = lastMoney
                            invoiceMoney = depositMoney
                        }
                    }
                })

        // Personal amount edited: the corporate amount takes the rest of the last payment
        disposable.addDisposable(::personalMoney.asLiveData()
                .distinctUntilChanged()
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeBy {
                    // This mirrors the corporate handler with the roles swapped, but the invoice
                    // is still the corporate share plus the deposit.
                    if (!focusCorporateMoney) {
                        if (personalMoney >= 0L) {
                            if (personalMoney > lastMoney) {
                                personalMoney = lastMoney
                                corporateMoney = 0
                            } else {
                                corporateMoney = lastMoney - personalMoney
                            }
                            invoiceMoney = corporateMoney + depositMoney
                        } else {
                            // An unset personal share gives the corporate side everything, so the
                            // invoice is lastMoney plus the deposit.
                            corporateMoney = lastMoney
                            invoiceMoney = corporateMoney + depositMoney
                        }
                    }
                })

        // The invoice amount never exceeds the total price
        disposable.addDisposable(::invoiceMoney.asLiveData()
                .distinctUntilChanged()
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeBy {
                    // Example: with total 1000 and invoice 1200, the invoice becomes 1000; that
                    // write emits again, but the next pass finds no excess.
                    if (invoiceMoney > totalMoney) {
                        invoiceMoney = totalMoney
                    }
                })
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing stops every subscription, so none writes to this model after it is cleared.
        disposable.disposeSafely()
    }
}
