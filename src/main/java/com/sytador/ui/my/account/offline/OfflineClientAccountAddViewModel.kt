/*
 * Holds the form state for adding an offline transfer account and turns each user choice into a
 * copied state, clearing dependent fields when the bank or city changes. The chosen bank and city
 * feed getBankBranchList, which requests the branch list for that pair and returns it as a Maybe;
 * the branch then picked is stored by setBankBranch. createOfflineClientAccount checks the fields
 * in a fixed order, builds an OfflineBankAccountForm from the state and dispatches a create
 * request. Prompts and errors go out through toastMsg, and the created account through
 * offlineBankAccountInfo.
 */
package com.sytador.ui.my.account.offline

import a.a.e.e.d.bs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.android.mvi.MviViewModel
import com.fenlenor.android.mvi.SingleEvent
import com.fenlenor.extensions.subscribeOnIo
import com.fenlenor.rx.life.bindToLife
import com.fenlenor.validation.Validator
import com.fenlenor.validation.rules.P16Validator
import com.fenlenor.validation.rules.isMobilePhone
import com.fenlenor.validation.rules.maxLength
import com.fenlenor.validation.rules.minLength
import com.sytador.helper.errorMsg
import com.sytador.model.local.Canton
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.payment.BankBranchInfo
import com.sytador.protobuf.payment.BankBranchList
import com.sytador.protobuf.payment.OfflineBankAccountForm
import com.sytador.protobuf.payment.OfflineBankAccountInfo
import com.sytador.protobuf.payment.SimpleBankInfo
import com.sytador.store.NetworkAction.RequestAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins

class OfflineClientAccountAddViewModel : MviViewModel<OfflineClientAccountAddState>(OfflineClientAccountAddState()) {

    //事件

    private val mToastMsg = MutableLiveData<SingleEvent>()
    /**
     * Carries one-off messages: validation failures, missing bank or city selections, and error
     * text from both network requests.
     */
    val toastMsg: LiveData<SingleEvent> = mToastMsg

    private val mOfflineBankAccountInfo = MutableLiveData<SingleEvent>()
    /**
     * Receives the OfflineBankAccountInfo from a create request that finished with any status
     * other than 3.
     */
    val offlineBankAccountInfo: LiveData<SingleEvent> = mOfflineBankAccountInfo


    //验证

    private val notBlankValidator = Validator<String>()
        .minLength(1, true, "不能为空")

    /**
     * Chosen for the account number whenever accountType is anything other than Personal.
     */
    private val accountNoValidator = Validator<String>()
        .minLength(1, false, "请输入账户号码")
        .minLength(12, true, "账户号码格式错误")//最小12位
        .maxLength(24, true, "账户号码格式错误")//最大24位

    /**
     * Chosen for the account number only when accountType is Personal.
     */
    private val bankCardNoValidator = Validator<String>()
        .minLength(1, false, "请输入账户号码")
        .apply { add(P16Validator("个人银行卡号格式错误")) }

    /**
     * Both rule groups are joined with or(), and the mobile field is checked with this validator's
     * own message rather than a fixed one.
     */
    private val mobilePhoneValidator = Validator<String>()
        .maxLength(0, false, "应为空")
        .or()
        .isMobilePhone("开户预留手机号格式错误")


    //更改数据
    fun updateState(name: String, value: String) {
        // An unknown field name returns the current state unchanged, so a misspelled name is
        // ignored without error.
        setState {
            // For accountType, only the exact label 个人银行卡 maps to Personal; any other value, even
            // an empty string, becomes Corporate.
            when (name) {
                "accountType" -> copy(accountType = if (value == "个人银行卡") "Personal" else "Corporate")
                "accountOwner" -> copy(accountOwner = value)
                "accountNo" -> copy(accountNo = value)
                "mobile" -> copy(mobile = value)
                "remark" -> copy(remark = value)
                else -> this
            }
        }
    }

    //更改开户行信息（会重置开户城市、开户支行等信息）
    fun setBankInfo(bankInfo: SimpleBankInfo) {
        // The bank name falls back from the full name to the short name, then to an empty string.
        // Setting regionId to -1 makes getBankBranchList stop at the city check until setRegion
        // picks a city for the new bank.
        setState {
            copy(
                bankId = bankInfo.bankId,
                bankName = bankInfo.bankFullName ?: bankInfo.bankShortName ?: "",
                regionId = -1,
                regionName = "",
                branchName = "",
                branchLineNumber = ""
            )
        }
    }

    //更改开户城市（自动重置开户支行信息）
    fun setRegion(canton: Canton) {
        // The bank fields are kept, while the branch fields are cleared because a branch from the
        // old city no longer fits.
        setState {
            copy(
                regionId = canton.id,
                regionName = canton.mergeName,
                branchName = "",
                branchLineNumber = ""
            )

        }
    }

    //获取开户支行列表（需要预先的选择银行和城市）
    fun getBankBranchList(): Maybe<List<BankBranchInfo>> {
        // A negative bankId or regionId means nothing is selected. In that case a prompt is
        // toasted and an empty Maybe is returned without any network call.
        getState().apply {
            if (bankId < 0) {
                mToastMsg.a(SingleEvent.of("请选择开户行"))
                return Maybe.empty()
            }
            if (regionId < 0) {
                mToastMsg.a(SingleEvent.of("请选择开户行所在城市"))
                return Maybe.empty()
            }


            // The parameters are bankId, regionId and an empty third string, sent as a ListString;
            // the reply is decoded with BankBranchList.ADAPTER.
            NetworkStore.get().dispatch(
                RequestAction(
                    "payment.common.regionBankBranchList",
                    ListString(
                        listOf(
                            bankId.toString(),
                            regionId.toString(),
                            ""
                        )
                    ),
                    BankBranchList.ADAPTER,
                    true
                )
            )

            // This must observe the same request key as the dispatch above, so both strings have
            // to stay identical.
            val finishObservable = "payment.common.regionBankBranchList".fetchFinishObserve()
                .subscribeOnIo()
                .a(AndroidSchedulers.mainThread())

            //转为 Maybe
            return RxJavaPlugins.onAssembly(bs(finishObservable))
                .flatMap {
                    //状态3表示请求失败
                    if (it.status == 3) {
                        // On failure the error's message is toasted, or the fixed text if there is
                        // none, and the Maybe completes empty so the caller gets no list.
                        mToastMsg.a(SingleEvent.of(errorMsg(it.error.orNull() as? Throwable, "获取开户行信息失败")))
                        Maybe.empty<List<BankBranchInfo>>()
                    } else {
                        // Any other status counts as success, and data is cast to BankBranchList,
                        // the type that the request's adapter decodes.
                        Maybe.just((it.data.get() as BankBranchList).branchList)
                    }
                }
        }
    }

    //更改开户支行
    fun setBankBranch(branch: BankBranchInfo) {
        // Stores a branch from the list that getBankBranchList returned; both values go into the
        // create form unchanged.
        setState {
            copy(
                branchName = branch.branchBankName,
                branchLineNumber = branch.branchLinesNumber
            )
        }
    }

    //增加线下转账账户
    fun createOfflineClientAccount(clientID: Int) {
        // Checking stops at the first failure, so each attempt shows at most one toast, in the
        // order type, owner, number, bank, city, branch, mobile.
        getState().apply {

            if (!check(accountType, notBlankValidator, "请选择账户类型")) {
                return
            }
            if (!check(accountOwner, notBlankValidator, "请输入账户名称")) {
                return
            }
            // A failing account number toasts the chosen validator's own message.
            if (!check(
                    accountNo,
                    if (accountType == "Personal") bankCardNoValidator else accountNoValidator
                )
            ) {
                return
            }
            if (!check(bankName, notBlankValidator, "请选择开户银行")) {
                return
            }
            if (!check(regionName, notBlankValidator, "请选择开户城市")) {
                return
            }
            if (!check(branchName, notBlankValidator, "请选择开户支行")) {
                return
            }

            // remark and branchLineNumber are not validated and are sent exactly as stored.
            if (!check(mobile, mobilePhoneValidator)) {
                return
            }

            // bankId and regionId are not checked here. A non-blank regionName can only come from
            // setRegion after the last setBankInfo, because setBankInfo clears it, so both ids
            // were set by a selection. clientID is the only value taken from outside the state.
            val request = OfflineBankAccountForm.Builder()
                .accountType(accountType)
                .regionId(regionId)
                .bankId(bankId)
                .branchName(branchName)
                .branchLineNumber(branchLineNumber)
                .accountNo(accountNo)
                .accountOwner(accountOwner)
                .mobile(mobile)
                .remark(remark)
                .clientId(clientID)
                .build()


            // The reply is decoded with OfflineBankAccountInfo.ADAPTER, which is why the success
            // branch below can cast data to that type.
            NetworkStore.get().dispatch(
                RequestAction(
                    "cooperation.offlineClientBankAccount.create",
                    request,
                    OfflineBankAccountInfo.ADAPTER,
                    true
                )

            )

            "cooperation.offlineClientBankAccount.create".fetchFinishObserve()
                .subscribeOnIo()
                .a(AndroidSchedulers.mainThread())
                .bindToLife(this@OfflineClientAccountAddViewModel)
                .rxSubscribeBy {
                    //状态3表示请求失败
                    if (it.status == 3) {
                        mToastMsg.a(SingleEvent.of(errorMsg(it.error.orNull() as? Throwable, "添加线下收款账户失败")))
                    } else {
                        mOfflineBankAccountInfo.a(SingleEvent.of(it.data.get() as OfflineBankAccountInfo))
                    }
                }

        }

    }


    //验证

    private fun check(str: String, validator: Validator<String>, message: String): Boolean {
        // Toasts the caller's fixed message instead of the validator's own, for fields where one
        // prompt fits any failure.
        val result = validator.validate(str).first
        if (!result) {
            mToastMsg.a(SingleEvent.of(message))
        }
        return result
    }

    private fun check(str: String, validator: Validator<String>): Boolean {
        // validate returns a pair: first is the pass flag and second is the validator's message,
        // which is toasted on failure.
        val result = validator.validate(str)
        if (!result.first) {
            mToastMsg.a(SingleEvent.of(result.second))
        }
        return result.first
    }


}
