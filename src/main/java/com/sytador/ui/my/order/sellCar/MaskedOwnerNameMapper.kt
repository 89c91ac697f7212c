/*
 * Maps a corporate account to its masked owner name, or to an empty string when that name is null.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.protobuf.cooperation.CorporateAccount

internal object MaskedOwnerNameMapper : (CorporateAccount) -> String {
    override fun invoke(account: CorporateAccount): String {
        return account.maskedOwnerName ?: ""
    }
}
