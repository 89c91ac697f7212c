/*
 * Turns a channel ("CPCN" or "PINGAN") and a personal/corporate flag into a network request for an
 * account list and a selector that reads the matching list from the shared store state.
 * initAccount must run first, since it records the three arguments and builds the selector that
 * observeBankCardList reads. loadBankCardList sends the request when subscribed, while
 * observeBankCardList maps each store state's account data into BankCardInfo items. Any other
 * channel string makes these methods throw IllegalArgumentException.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.extensions.Args
import com.fenlenor.extensions.prepare
import com.fenlenor.functional.andThen
import com.fenlenor.functional.bindLast
import com.fenlenor.redux.Update
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.CorporateAccount
import com.sytador.protobuf.payment.CorporateAccount.CorporateAccountStatus
import com.sytador.protobuf.payment.CorporateAccountList
import com.sytador.protobuf.payment.PersonalAccount
import com.sytador.protobuf.payment.PersonalAccountList
import com.sytador.store.Account
import com.sytador.store.NetworkAction.RequestAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 银行卡Fragment
 */
open class BaseBankCardFragment : BaseFragment() {

    /**
     * These use Args.argument delegates; initAccount writes all three before the other methods
     * read them.
     */
    var channel: String by Args.argument()
    var personal: Boolean by Args.argument()
    var memberID: String by Args.argument()

    /**
     * Selector from store account state to display cards; reading it before initAccount assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var getBankCardList: (Account) -> List<BankCardInfo>

    protected fun initAccount(channel: String, personal: Boolean, memberID: String) {
        this.channel = channel
        this.personal = personal
        this.memberID = memberID

        if (personal) {
            val getPersonalAccountList: (Account) -> List<PersonalAccount> = when (channel) {
                "CPCN" -> Account::getCPCNPersonalBankCardList
                // PINGAN lists are kept per member, so the member ID is bound as the second argument
                "PINGAN" -> (Account::getPingAnPersonalBankCardList).bindLast(memberID)
                else -> throw IllegalArgumentException("帐户类型不合法：$channel")
            }
            // andThen runs the list lookup first and then converts each PersonalAccount, so both
            // channels yield BankCardInfo.
            getBankCardList = getPersonalAccountList.andThen { list -> list.map { personalAccountToBankCardInfo(it) } }
        } else {
            val getCorporateAccountList: (Account) -> List<CorporateAccount> = when (channel) {
                "CPCN" -> Account::getCPCNCorporateBankCardList
                "PINGAN" -> (Account::getPingAnCorporateBankCardList).bindLast(memberID)
                else -> throw IllegalArgumentException("帐户类型不合法：$channel")
            }
            // Corporate counterpart; these items keep their status, which observeBankCardList can
            // filter on.
            getBankCardList = getCorporateAccountList.andThen { list -> list.map { corporateAccountToBankCardInfo(it) } }
        }
    }

    protected fun loadBankCardList(): Observable<Update> {
        // Only PINGAN sends the member ID as a SingleString body; CPCN requests carry null.
        val requestAction = when (channel) {
            "CPCN" -> if (personal) RequestAction("payment.cpcnFastPayment.personalAccountList", null, PersonalAccountList.ADAPTER) else RequestAction("payment.cpcnPayment.corporateAccountList", null, CorporateAccountList.ADAPTER)
            "PINGAN" -> if (personal) RequestAction("payment.pingAnBank.personalAccountList", SingleString(memberID), PersonalAccountList.ADAPTER) else RequestAction("payment.pingAnBank.corporateAccountList", SingleString(memberID), CorporateAccountList.ADAPTER)
            else -> throw IllegalArgumentException("支付类型不合法：$channel")
        }
        // The action is dispatched in doOnSubscribe, so nothing is requested until someone
        // subscribes, and each new subscription dispatches again.
        return requestAction.fetchFinishObserve()
                .prepare()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { NetworkStore.shared().dispatch(requestAction) }
    }

    /**
     * Emits the card list for every store state, optionally keeping only cards whose status is
     * Passed; distinctUntilChanged drops a list equal to the previous one, so unrelated store
     * changes don't re-emit.
     */
    protected fun observeBankCardList(onlyPassed: Boolean): Observable<List<BankCardInfo>> {
        return NetworkStore.shared().stateO()
                .map { state ->
                    val list = getBankCardList(state.account)
                    if (onlyPassed) list.filter { it.status == CorporateAccountStatus.Passed } else list
                }
                .distinctUntilChanged()
    }

    /**
     * Each text field falls back from the full value to the simpler one when null or blank, then
     * to "". Example: bankIcon " " with bankSimpleIcon "a.png" gives "a.png".
     */
    internal fun personalAccountToBankCardInfo(account: PersonalAccount): BankCardInfo {
        val info = account.bankInfo
        return BankCardInfo(
                account.accountId,
                info.bankIcon?.takeIf { it.isNotBlank() } ?: info.bankSimpleIcon?.takeIf { it.isNotBlank() } ?: "",
                account.maskedCardNo,
                info.bankFullName?.takeIf { it.isNotBlank() } ?: info.bankShortName?.takeIf { it.isNotBlank() } ?: "",
                account.cardTypeName,
                account.maskedOwnerName
        )
    }

    /**
     * Same fallbacks as the personal mapping, but the card type name is always empty and the
     * account status is passed through.
     */
    internal fun corporateAccountToBankCardInfo(account: CorporateAccount): BankCardInfo {
        val info = account.bankInfo
        return BankCardInfo(
                account.accountId,
                info.bankIcon?.takeIf { it.isNotBlank() } ?: info.bankSimpleIcon?.takeIf { it.isNotBlank() } ?: "",
                account.maskedCardNo,
                info.bankFullName?.takeIf { it.isNotBlank() } ?: info.bankShortName?.takeIf { it.isNotBlank() } ?: "",
                "",
                account.maskedOwnerName,
                account.status
        )
    }

}
