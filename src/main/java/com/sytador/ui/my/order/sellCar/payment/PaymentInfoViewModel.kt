/*
 * Drives the payment settings screen for a sell-car order. It loads the order detail, chooses
 * between offline collection and an online channel, fills two receiving-account slots, lets the
 * user split the amount due between them and submits the split. Order detail comes in through a
 * response stream subscribed in init. The online path then queries the channel, and that answer
 * both updates the state and triggers account-list requests. Account names are refilled whenever
 * the channel name in the state or the store's account data changes, and savePaymentInfo validates
 * the split before dispatching the save request.
 */
package com.sytador.ui.my.order.sellCar.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.android.mvi.Event
import com.fenlenor.android.mvi.MviState
import com.fenlenor.android.mvi.MviViewModel
import com.fenlenor.android.mvi.Status
import com.fenlenor.android.mvi.toEvent
import com.fenlenor.extensions.always
import com.fenlenor.extensions.toObservable
import com.fenlenor.rx.life.with
import com.sytador.helper.errorMessage
import com.sytador.helper.formatPriceByDevide100
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderReceiptAcountSetting
import com.sytador.protobuf.carOrder.`SellCarOrderReceiptAcountSetting$Builder`
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.CorporateAccountList
import com.sytador.protobuf.payment.OfflineBankAccountInfo
import com.sytador.protobuf.payment.PersonalAccountList
import com.sytador.protobuf.payment.PingAnMemberList
import com.sytador.store.Account
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.networkStore
import com.sytador.store.observeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.max
import kotlin.math.min

/**
 * Holds a PaymentInfoState inside MviState, starting from the default PaymentInfoState, and
 * changes it only through setState, so every handler below reads the state written by the one
 * before it.
 */
class PaymentInfoViewModel : MviViewModel<MviState<PaymentInfoState>>(MviState(PaymentInfoState())) {

    /**
     * One-shot messages for the view, posted by check and by the save result; the mutable holder
     * stays private and only the read-only LiveData is exposed.
     */
    private val mToastMsg = MutableLiveData<Event>()
    val toastMsg: LiveData<Event> = mToastMsg

    /**
     * Posted only after a successful save, so the view can close itself.
     */
    private val mFragmentFinish = MutableLiveData<Event>()
    val fragmentFinish: LiveData<Event> = mFragmentFinish

    /**
     * Both subscriptions are set up at construction, so a detail response or account change that
     * arrives later is always handled, even though fetch is called afterwards.
     */
    init {
        sellCarOrderDetailObserve()
        onlineAccountObserve()
    }

    /**
     * 判断是否为线下收款
     */
    private fun sellCarOrderDetailObserve() {
        // Reacts to every detail response published under this key, not only to the one started by
        // fetch. distinctUntilChanged skips an identical repeated detail, so the state is not
        // rebuilt for it.
        observeResponse("order.sellCarOrder.detail")
            .map { it.response }
            .a(SellCarOrderDetail::class.java)
            .distinctUntilChanged()
            .with(this)
            .subscribe {
                // Offline collection needs both a positive offline client id and a positive
                // offline remaining amount. For example, a client id of 7 with an offline amount
                // of 0 still takes the online branch.
                if (it.productOfflineClientId > 0 && it.offlineLastFundAmount > 0) {
                    updateOfflineInfo(it)
                } else {
                    // updataOnline runs before fetchOnlineChannel because it replaces the whole
                    // PaymentInfoState. The channel answer is then copied onto that fresh state
                    // rather than being wiped by it.
                    updataOnline(it)
                    fetchOnlineChannel(it.orderId)
                }
            }
    }

    /**
     * Builds a new state for online collection with three labelled amounts. invoiceMoneyAmount
     * starts at depositAmount, which is the value inputFirstAccountAmount would give for a
     * first-slot amount of 0.
     */
    private fun updataOnline(detail: SellCarOrderDetail) {
        val originalPrice = "${formatPriceByDevide100(detail.productPrice)}元"
        val depositAmount = "${formatPriceByDevide100(detail.depositAmount)}元"
        val lastFundAmount = "${formatPriceByDevide100(detail.lastFundAmount)}元"
        val currencyMap = mapOf(
            "应收总额" to originalPrice,
            "已收定金" to depositAmount,
            "应收尾款" to lastFundAmount
        )
        setState {
            copy(
                status = Status.SUCCESS,
                state = PaymentInfoState(
                    isOfflineCollection = false,
                    currencyMap = currencyMap,
                    depositAmount = detail.depositAmount,
                    invoiceMoneyAmount = detail.depositAmount,
                    accountsReceivable = detail.lastFundAmount
                )
            )
        }
    }

    /**
     * Replaces the state for offline collection. The only amount due is offlineLastFundAmount, and
     * the channel is set to a value that onlineAccountObserve does not match. Offline account
     * slots are therefore filled only through setOfflineBankInfo.
     */
    private fun updateOfflineInfo(detail: SellCarOrderDetail) {
        //应付金额
        val amount = "${formatPriceByDevide100(detail.offlineLastFundAmount)}元"
        val offlineMap = mapOf("应付金额" to amount)
        setState {
            copy(
                status = Status.SUCCESS,
                state = PaymentInfoState(
                    isOfflineCollection = true,
                    offlineClientId = detail.productOfflineClientId,
                    currencyMap = offlineMap,
                    firstAccountTitle = "账户一",
                    secondAccountTitle = "账户二",
                    invoiceMoneyAmount = 0L,
                    paymentChannelName = "OFFLINE_CLIENT_BANK_ACCOUNT",
                    accountsReceivable = detail.offlineLastFundAmount
                )
            )
        }

    }

    /**
     * Sets LOADING and dispatches the detail request. The detail itself is handled by the observer
     * set up in init; the subscription here only maps the finish status to ERROR or SUCCESS.
     */
    fun fetch(orderID: String) {
        setState {
            copy(status = Status.LOADING)
        }
        networkStore.dispatch(
            NetworkAction.RequestAction(
                "order.sellCarOrder.detail",
                SingleString(orderID),
                SellCarOrderDetail.ADAPTER,
                false
            )
        )
        fetchFinishObserve("order.sellCarOrder.detail")
            .always()
            .observeOn(AndroidSchedulers.mainThread())
            .with(this)
            .subscribe {
                // A finish status of 3 is mapped to ERROR; any other status is mapped to SUCCESS.
                if (it.status == 3) {
                    setState { copy(status = Status.ERROR) }
                } else {
                    setState { copy(status = Status.SUCCESS) }
                }
            }
    }


    /**
     * Asks for the receipt channel of the order. On success it stores the channel name and
     * matching slot titles, then calls fetchAccount. On error it stores ERROR with a message,
     * using a fixed fallback text when no Throwable is available.
     */
    private fun fetchOnlineChannel(orderID: String) {
        networkStore.dispatch(
            NetworkAction.RequestAction(
                "payment.business.queryCarOrderReceiptFundChannel",
                SingleString(orderID),
                SingleString.ADAPTER,
                false
            )
        )
        fetchFinishObserve("payment.business.queryCarOrderReceiptFundChannel")
            .always()
            .observeOn(AndroidSchedulers.mainThread())
            .with(this)
            .subscribe {
                if (it.status == 3) {
                    val message = errorMessage(it.error.orNull() as? Throwable, "获取订单收款渠道失败")
                    setState { copy(status = Status.ERROR, message = message) }
                } else {
                    // CPCN and PINGAN pass through unchanged, and any other value is kept as is.
                    // An unknown channel still gets the non-CPCN titles, but fetchAccount requests
                    // nothing for it.
                    val channel = when (val value = (it.response.get() as SingleString).value) {
                        "CPCN" -> "CPCN"
                        "PINGAN" -> "PINGAN"
                        else -> value
                    }

                    setState {
                        copy(
                            state = state.copy(
                                paymentChannelName = channel,
                                firstAccountTitle = if (channel == "CPCN") "企业账户" else "企业存管账户",
                                secondAccountTitle = if (channel == "CPCN") "个人账户" else "个人存管账户"
                            )
                        )
                    }
                    fetchAccount(channel)
                }
            }

    }

    /**
     * For CPCN it requests both the personal and the corporate account lists; for PINGAN it
     * requests one member list that serves both slots. The results are not read here: they reach
     * the state through the account stream in onlineAccountObserve.
     */
    private fun fetchAccount(channel: String) {
        when (channel) {
            "CPCN" -> {
                networkStore.dispatch(
                    NetworkAction.RequestAction(
                        "payment.cpcnFastPayment.personalAccountList",
                        null,
                        PersonalAccountList.ADAPTER,
                        false
                    )
                )
                networkStore.dispatch(
                    NetworkAction.RequestAction(
                        "payment.cpcnPayment.corporateAccountList",
                        null,
                        CorporateAccountList.ADAPTER,
                        false
                    )
                )
            }
            "PINGAN" -> {
                networkStore.dispatch(
                    NetworkAction.RequestAction(
                        "payment.pingAnBank.memberList",
                        null,
                        PingAnMemberList.ADAPTER,
                        false
                    )
                )
            }
        }
    }

    /**
     * Two streams share one update path. The first fires when the channel name changes and reads
     * the store's current account snapshot. The second fires when account data changes and reads
     * the current channel. Names are filled whichever of the two arrives last.
     */
    private fun onlineAccountObserve() {
        liveData
            .toObservable(this)
            .map { it.state.paymentChannelName }
            .distinctUntilChanged()
            .with(this)
            .subscribe {
                when (it) {
                    "CPCN" -> updateCPCNAccount(networkStore.state.account)
                    "PINGAN" -> updatePingAnAccount(networkStore.state.account)
                }
            }
        networkStore
            .observeState()
            .map { it.account }
            .distinctUntilChanged()
            .with(this)
            .subscribe {
                when (state.state.paymentChannelName) {
                    "CPCN" -> updateCPCNAccount(it)
                    "PINGAN" -> updatePingAnAccount(it)
                }
            }
    }

    /**
     * Each slot takes the store's CPCN id, and the owner name from its lookup, only when the id is
     * non-empty and the lookup does not throw. Otherwise the slot keeps its previous id and name,
     * so a failed lookup never leaves an id without its name.
     */
    private fun updateCPCNAccount(account: Account) {
        setState {
            var firstAccountName = state.firstAccountName
            var secondAccountName = state.secondAccountName

            val corporateId = account.cpcnCorporateAccountId
            val firstAccountID = if (corporateId.isNotEmpty()) {
                try {
                    firstAccountName = account.cpcnCorporateAccount(corporateId).maskedOwnerName
                    corporateId
                } catch (e: Exception) {
                    firstAccountName = state.firstAccountName
                    state.firstAccountId
                }
            } else {
                state.firstAccountId
            }
            val personalId = account.cpcnPersonalAccountId
            val secondAccountID = if (personalId.isNotEmpty()) {
                try {
                    secondAccountName = account.cpcnPersonalAccount(personalId).maskedOwnerName
                    personalId
                } catch (e: Exception) {
                    secondAccountName = state.secondAccountName
                    state.secondAccountId
                }
            } else {
                state.secondAccountId
            }
            copy(
                state = state.copy(
                    firstAccountId = firstAccountID,
                    firstAccountName = firstAccountName,
                    secondAccountId = secondAccountID,
                    secondAccountName = secondAccountName
                )
            )
        }
    }

    /**
     * Follows the same keep-on-failure rule as updateCPCNAccount. Here both slots are resolved
     * through pingAnMember, using the corporate member id and the personal member id.
     */
    private fun updatePingAnAccount(account: Account) {
        setState {
            var firstAccountName = state.firstAccountName
            var secondAccountName = state.secondAccountName
            val corporateId = account.pingAnCorporateMemberId
            val firstId: String = if (corporateId.isNotEmpty()) {
                try {
                    firstAccountName = account.pingAnMember(corporateId).memberName
                    corporateId
                } catch (e: Exception) {
                    firstAccountName = state.firstAccountName
                    state.firstAccountId
                }
            } else {
                state.firstAccountId
            }
            val personalId = account.pingAnPersonalMemberId
            val secondID = if (personalId.isNotEmpty()) {
                try {
                    secondAccountName = account.pingAnMember(personalId).memberName
                    personalId
                } catch (e: Exception) {
                    secondAccountName = state.secondAccountName
                    state.secondAccountId
                }
            } else {
                state.secondAccountId
            }
            copy(
                state = state.copy(
                    firstAccountId = firstId,
                    firstAccountName = firstAccountName,
                    secondAccountId = secondID,
                    secondAccountName = secondAccountName
                )
            )
        }
    }

    /**
     * A personal account fills the second slot and any other account fills the first. The name is
     * the bank short name in brackets followed by the owner. If the short name is empty, the "[]"
     * left behind is removed, so the owner "Li" gives "Li".
     */
    fun setOfflineBankInfo(personal: Boolean, info: OfflineBankAccountInfo) {
        setState {
            val accountName = "[${info.bankInfo.bankShortName}]${info.accountOwner}"
                .replace("[]", "")
            if (personal) {
                copy(
                    state = state.copy(
                        secondAccountId = info.accountId,
                        secondAccountName = accountName
                    )
                )
            } else {
                copy(
                    state = state.copy(
                        firstAccountId = info.accountId,
                        firstAccountName = accountName
                    )
                )
            }
        }
    }

    /**
     * Clamps the input to the range 0 to accountsReceivable and gives the rest to the second slot.
     * For example, with 10000 receivable and a deposit of 2000, an input of 12000 gives 10000 and
     * 0 with an invoice of 12000, and an input of -5 gives 0 and 10000 with an invoice of 2000.
     */
    fun inputFirstAccountAmount(amount: Long) {
        setState {
            val firstAccountAmount = max(0L, min(amount, state.accountsReceivable))
            copy(
                state = state.copy(
                    firstFundsAmount = firstAccountAmount,
                    secondFundsAmount = state.accountsReceivable - firstAccountAmount,
                    invoiceMoneyAmount = firstAccountAmount + state.depositAmount
                )
            )
        }
    }

    /**
     * Mirrors inputFirstAccountAmount from the second slot's side. With 10000 receivable and a
     * deposit of 2000, an input of 3000 gives a first slot of 7000, a second slot of 3000 and an
     * invoice of 9000.
     */
    fun inputSecondAccountAmount(amount: Long) {
        setState {
            val secondAccountAmount = max(0L, min(amount, state.accountsReceivable))
            copy(
                state = state.copy(
                    firstFundsAmount = state.accountsReceivable - secondAccountAmount,
                    secondFundsAmount = secondAccountAmount,
                    invoiceMoneyAmount = state.accountsReceivable - secondAccountAmount + state.depositAmount
                )
            )
        }
    }

    /**
     * Runs the predicate and posts the message as a toast only when it fails, returning the result
     * so that the calls can be chained with &&.
     */
    private fun check(message: String, block: () -> Boolean): Boolean {
        val pass = block()
        if (!pass) {
            mToastMsg.a(message.toEvent())
        }
        return pass
    }

    /**
     * The checks short-circuit, so only the first failing message is shown. A slot whose amount is
     * 0 or less needs no account name, and the two amounts must add up exactly to
     * accountsReceivable before the save request is dispatched.
     */
    fun savePaymentInfo(orderID: String) {
        val state = state.state
        val pass =
            check("请选择${state.firstAccountTitle}") { state.firstFundsAmount <= 0 || state.firstAccountName.isNotBlank() } &&
                    check("请选择${state.secondAccountTitle}") { state.secondFundsAmount <= 0 || state.secondAccountName.isNotBlank() } &&
                    check("请设置收款金额") { state.firstFundsAmount + state.secondFundsAmount == state.accountsReceivable }

        if (!pass)
            return
        networkStore.dispatch(
            NetworkAction.RequestAction(
                "order.sellCarOrder.lastFundAccountsSetting",
                `SellCarOrderReceiptAcountSetting$Builder`()
                    .orderId(orderID)
                    .firstAccountId(state.firstAccountId)
                    .firstFundsAmount(state.firstFundsAmount)
                    .secondAccountId(state.secondAccountId)
                    .secondFundsAmount(state.secondFundsAmount)
                    .invoiceMoneyAmount(state.invoiceMoneyAmount)
                    .paymentChannelName(state.paymentChannelName)
                    .build(),
                SellCarOrderDetail.ADAPTER,
                true
            )
        )
        // A finish status of 3 shows an error toast, with a fixed fallback text when no Throwable
        // is available. Any other status shows a success toast and posts fragmentFinish.
        fetchFinishObserve("order.sellCarOrder.lastFundAccountsSetting")
            .always()
            .observeOn(AndroidSchedulers.mainThread())
            .with(this)
            .subscribe {
                if (it.status == 3) {
                    mToastMsg.a(errorMessage(it.error.orNull() as? Throwable, "收款信息提交失败").toEvent())
                } else {
                    mToastMsg.a("收款信息提交成功".toEvent())
                    mFragmentFinish.a(Unit.toEvent())
                }
            }
    }
}
