package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable

/**
 * Each bound field pairs a private observable delegate with a property; read and write the
 * property.
 */
class AddressViewModel : ViewModel() {
    private val nameDelegate = "".toBindObservable()
    var name: String by nameDelegate
    private val phoneNumDelegate = "".toBindObservable()
    var phoneNum: String by phoneNumDelegate
    private val areaIdsDelegate = listOf<Int>().toBindObservable()
    var areaIds: List<Int> by areaIdsDelegate
    private val areaDelegate = "".toBindObservable()
    var area: String by areaDelegate
    private val addressDelegate = "".toBindObservable()
    var address: String by addressDelegate
    private val focusIndexDelegate = 0.toBindObservable()
    var focusIndex: Int by focusIndexDelegate

    /**
     * Plain field with no observable delegate, so changing it notifies no binding.
     */
    var isNew = false
}
