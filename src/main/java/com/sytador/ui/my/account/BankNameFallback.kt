/*
 * Picks a bank's display name: the full name unless it is null or blank, else the short name.
 */
package com.sytador.ui.my.account

import com.sytador.protobuf.cooperation.SimpleBankInfo

object BankNameFallback : (SimpleBankInfo) -> String {
    override fun invoke(bankInfo: SimpleBankInfo): String {
        return bankInfo.bankFullName.takeUnless { it.isNullOrBlank() } ?: bankInfo.bankShortName
    }
}
