/*
 * A one-argument function that takes a OneWayBinding from a Canton to a TextView and installs
 * AreaChooseDialogTextSetter as its setter.
 */
package com.sytador.dialog

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.model.local.Canton
import kotlin.jvm.internal.Lambda

class TextBindingLambda : Lambda<Unit>(1), (OneWayBinding<TextView, Canton>) -> Unit {
    override fun invoke(binding: OneWayBinding<TextView, Canton>) {
        binding.setSetter(AreaChooseDialogTextSetter)
    }
}
