/*
 * Stores a chosen type name and finds its key in certificateMap by reverse search, storing that
 * key as the certificate type. The first match wins, and no match throws.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.ui.my.account.BankCardAddFragment

class CertificateTypeSelectHandler(
        private val fragment: BankCardAddFragment.SecondStepFragment
) : (String) -> Unit {
    override fun invoke(typeName: String) {
        fragment.viewModel.apply {
            certificateTypeName = typeName
            certificateType = certificateMap.entries.first { it.value == typeName }.key
        }
    }
}
