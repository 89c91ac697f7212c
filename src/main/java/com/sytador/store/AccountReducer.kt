/*
 * Reduces the Account state for selecting, restoring and refreshing personal and corporate payment
 * accounts. A select action records the chosen ID in state and in SP, and StateInitAction reads
 * both IDs back from SP. Responses to the account-list methods keep only available accounts and
 * re-pick the selected ID. An unbind response drops the unbound account from the local list.
 * Response paths update state only and do not write SP.
 */
package com.sytador.store

import com.sytador.model.local.SP
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.CorporateAccountList
import com.sytador.protobuf.cooperation.PersonalAccountList

class AccountReducer : (Account, Any?) -> Account {
    override fun invoke(account: Account, action: Any?): Account =
        when (action) {
            is AccountSelectAction -> {
                // The flag defaults to true, so a select without it targets the personal account;
                // the ID is stored as given, without checking that it is in any list.
                if (action.personalAccount) {
                    SP.putString("lastUsePersonalAccountID", action.id)
                    account.copy(lastUsePersonalAccountID = action.id)
                } else {
                    SP.putString("lastUseCorporateAccountID", action.id)
                    account.copy(lastUseCorporateAccountID = action.id)
                }
            }

            is StateInitAction -> {
                // Runs at state init so the last choice survives a restart; both account lists are
                // left untouched.
                account.copy(
                    lastUsePersonalAccountID = SP.getString("lastUsePersonalAccountID"),
                    lastUseCorporateAccountID = SP.getString("lastUseCorporateAccountID")
                )
            }

            is NetworkAction.ResponseAction -> {
                when (action.method) {
                    "cooperation.payment.corporateAccountList" -> {
                        val list = (action.response as CorporateAccountList)
                            .list
                            .filter {
                                it.available
                            }
                        // Keeps the previous choice if it is still available, else the default
                        // account, else the first, else an empty string. Example: available A and
                        // B (B default) with last ID C gives B; with no default it gives A; an
                        // empty list gives an empty string.
                        val id = if (list.any {
                                it.accountId == account.lastUseCorporateAccountID
                            }) {
                            account.lastUseCorporateAccountID
                        } else {
                            list.find {
                                it.defaultAccount
                            }?.accountId ?: list.firstOrNull()?.accountId ?: ""
                        }
                        account.copy(
                            corporateAccountList = list,
                            lastUseCorporateAccountID = id
                        )
                    }

                    "cooperation.fastPayment.personalAccount.list" -> {
                        val list =
                            (action.response as PersonalAccountList).list.filter { it.available }
                        // Same fallback order as the corporate list, applied to personal accounts.
                        val id = if (list.any {
                                it.accountId == account.lastUsePersonalAccountID
                            }) {
                            account.lastUsePersonalAccountID
                        } else {
                            list.find {
                                it.defaultAccount
                            }?.accountId ?: list.firstOrNull()?.accountId ?: ""
                        }
                        account.copy(
                            personalAccountList = list,
                            lastUsePersonalAccountID = id
                        )
                    }

                    "cooperation.fastPayment.personalAccount.unbind" -> {
                        // The unbound ID comes from the original request, not the response, and
                        // the remaining list is filtered from current state without a refetch; if
                        // the unbound account was the selected one, the fallback re-picks.
                        val id = (action.request as SingleString).value
                        val list = account.personalAccountList.filter { it.accountId != id }
                        val newId = if (list.any {
                                it.accountId == account.lastUsePersonalAccountID
                            }) {
                            account.lastUsePersonalAccountID
                        } else {
                            list.find { it.defaultAccount }?.accountId ?: list.firstOrNull()?.accountId ?: ""
                        }
                        account.copy(
                            personalAccountList = list,
                            lastUsePersonalAccountID = newId
                        )
                    }

                    else -> {
                        account
                    }
                }
            }

            else ->
                account
        }
}
