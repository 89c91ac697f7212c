/*
 * Handles the certificate-type request result: when data is present it stores the type map on the
 * view model and, if no type has been chosen yet, defaults the key and name to the map's first
 * entry.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.redux.RequestState
import com.sytador.protobuf.payment.CertificateTypeMap
import com.sytador.ui.my.account.BankCardAddFragment

class CertificateTypeLoader(
    private val fragment: BankCardAddFragment.SecondStepFragment
): (RequestState) -> Unit {

    override fun invoke(state: RequestState) {
        if (state.data.isPresent()) {
            val map = (state.data.get() as CertificateTypeMap).certificateMap
            fragment.viewModel.certificateMap = map
            if (fragment.viewModel.certificateType.isBlank()) {
                // first() needs at least one entry; an empty map throws NoSuchElementException
                // here.
                val entry = map.entries.first()
                fragment.viewModel.certificateType = entry.key
                fragment.viewModel.certificateTypeName = entry.value
            }
        }
    }

}
