/*
 * Configures a reverse binding that carries String values from a TextView back into an
 * AddressViewModel, by assigning the binding's observableSource inside invoke.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.ReverseBinding1
import com.sytador.viewModel.AddressViewModel

class AddressLineBinder : Function1<ReverseBinding1<AddressViewModel, TextView, String>,Unit> {

    override fun invoke(binding : ReverseBinding1<AddressViewModel, TextView, String>)= with(binding) {
        observableSource = AddressNewEditUICreateLineViewText1
        observableSource = AddressNewEditUICreateLineViewText2
    }

}
