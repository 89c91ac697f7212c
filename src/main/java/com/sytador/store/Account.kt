/*
 * An immutable holder of personal and corporate account lists and the last used ID of each kind,
 * all defaulting to empty.
 */
package com.sytador.store

import com.sytador.protobuf.cooperation.CorporateAccount
import com.sytador.protobuf.cooperation.PersonalAccount

data class Account(
    val personalAccountList: List<PersonalAccount> = emptyList(),
    val corporateAccountList: List<CorporateAccount> = emptyList(),
    val lastUsePersonalAccountID: String = "",
    val lastUseCorporateAccountID: String = "",
)
