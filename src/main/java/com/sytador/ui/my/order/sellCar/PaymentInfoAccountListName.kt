/*
 * Gives a PersonalAccount's list item name, or an empty string when that name is null.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.protobuf.cooperation.PersonalAccount

internal object PaymentInfoAccountListName : (PersonalAccount) -> String {
    override fun invoke(account: PersonalAccount) = account.listItemName.orEmpty()
}
