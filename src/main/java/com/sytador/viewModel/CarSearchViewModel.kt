/*
 * Extends the brand-choosing base view model with a search history string list that starts empty.
 */
package com.sytador.viewModel

import com.fenlenor.dataBinding.toBindObservable
import kotlin.properties.Delegates

class CarSearchViewModel : BaseBrandChooseViewModel() {

    var history by Delegates.toBindObservable(emptyList<String>())

}
