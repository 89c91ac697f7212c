/*
 * Produces a bank's display label from its two names and never returns null; whitespace-only names
 * count as missing, so a short name of " " falls through to the full name.
 */
package com.sytador.ui.my.account

import com.sytador.protobuf.cooperation.SimpleBankInfo

object BankNameConverter : (SimpleBankInfo) -> String {
    override fun invoke(info: SimpleBankInfo): String {
        // Short name first, then the full name; empty when both are null or blank.
        return info.bankShortName.takeUnless { it.isNullOrBlank() }
                ?: info.bankFullName.takeUnless { it.isNullOrBlank() }
                ?: ""
    }
}
