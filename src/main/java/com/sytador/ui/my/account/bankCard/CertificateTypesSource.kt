/*
 * Supplies an Observable of certificate type names by observing the view model's certificate map
 * and mapping each emitted map through CertificateTypeNamesMapper.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.dataBinding.asObservable
import com.sytador.ui.my.account.BankCardAddFragment
import io.reactivex.Observable

class CertificateTypesSource(private val fragment: BankCardAddFragment.SecondStepFragment) : () -> Observable<List<String>> {

    override fun invoke(): Observable<List<String>> {

        return asObservable(CertificateMapProperty(fragment.viewModel))
                .map(CertificateTypeNamesMapper)
    }
}
