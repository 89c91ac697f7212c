/*
 * Holds the fields of an address form. Each public property reads and writes through a private
 * delegate built by Delegates.toBindObservable from its starting value: an empty string, an empty
 * list or 0. isNew is a plain field with no delegate.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import kotlin.properties.Delegates

class AddressViewModel : ViewModel() {
    private val nameDelegate = Delegates.toBindObservable("")
    var name: String by nameDelegate
    private val phoneNumDelegate = Delegates.toBindObservable("")
    var phoneNum: String by phoneNumDelegate
    private val areaIdsDelegate = Delegates.toBindObservable(listOf<Int>())
    var areaIds: List<Int> by areaIdsDelegate
    private val areaDelegate = Delegates.toBindObservable("")
    var area: String by areaDelegate
    private val addressDelegate = Delegates.toBindObservable("")
    var address: String by addressDelegate
    private val focusIndexDelegate = Delegates.toBindObservable(0)
    var focusIndex: Int by focusIndexDelegate

    var isNew = false
}
