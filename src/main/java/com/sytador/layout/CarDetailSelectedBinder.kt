/*
 * Sets up a one-way binding from the car detail view model to a view by installing SelectedSetter
 * as its setter.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.CarDetailViewModel

class CarDetailSelectedBinder : (OneWayBinding<View, CarDetailViewModel>) -> Unit {
    override fun invoke(s: OneWayBinding<View, CarDetailViewModel>) {
        s.setSetter(SelectedSetter)
    }
}
