/*
 * Immutable set of values for an offline client account entry, grouped by account, region, bank
 * and branch, and contact details.
 */
package com.sytador.ui.my.account.offline

/**
 * Id fields default to -1 and text fields to empty strings, though every text field also accepts
 * null.
 */
data class OfflineClientAccountAddState(
    val accountType: String? = "",

    val regionId: Int = -1,
    val regionName: String? = "",

    val bankId: Int = -1,
    val bankName: String? = "",
    val branchName: String? = "",
    val branchLineNumber: String? = "",

    val accountNo: String? = "",
    val accountOwner: String? = "",
    val mobile: String? = "",
    val remark: String? = ""
)
