/*
 * Returns the full bank name if it is non-blank, otherwise the non-blank short name, otherwise "".
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.protobuf.payment.SimpleBankInfo

internal object BankNameSelector : Function1<SimpleBankInfo, String> {

    override fun invoke(info: SimpleBankInfo): String {
        return (info.bankFullName?.takeIf { it.isNotBlank() }
            ?: info.bankShortName?.takeIf { it.isNotBlank() })
            ?: ""
    }
}
