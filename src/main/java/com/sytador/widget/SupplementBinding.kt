/*
 * Configures a live-data binding that tracks CarProductInfo.supplement on a text view and passes
 * it to CarProductViewTxtDesBinder, exposing one shared instance.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.car.CarProductInfo

internal val SupplementBinding = SupplementBinding_SupplementBinding()

/**
 * Binds [CarProductInfo.supplement] through [CarProductViewTxtDesBinder].
 */
internal class SupplementBinding_SupplementBinding : (LiveDataBindingBuilder<TextView, CarProductInfo>) -> Unit {
    override fun invoke(binding: LiveDataBindingBuilder<TextView, CarProductInfo>) {
        // The empty spread adds no further properties beyond the supplement.
        binding.property(SupplementProperty, *emptyArray(), block = CarProductViewTxtDesBinder())
    }
}
