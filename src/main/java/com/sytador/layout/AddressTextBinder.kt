/*
 * Sets up a one-way text binding so that values are written through AddressTextSetter.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

class AddressTextBinder : (OneWayBinding<TextView, *>) -> Unit {
    override fun invoke(s: OneWayBinding<TextView, *>) {
        s.setSetter(AddressTextSetter)
    }
}
