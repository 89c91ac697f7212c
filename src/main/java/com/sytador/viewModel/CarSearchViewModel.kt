package com.sytador.viewModel

import com.fenlenor.dataBinding.bindable
import kotlin.properties.Delegates

class CarSearchViewModel : BaseBrandChooseViewModel(null) {

    /**
     * Bindings are notified only when a new list is assigned.
     */
    var history by Delegates.bindable(emptyList<String>())

}
