/*
 * Gives each storage's image an edit click listener, rebuilt with the current storage whenever the
 * binding delivers a new value.
 */
package com.sytador.layout

import android.widget.ImageView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.ui.AddressMgrActivity
import org.jetbrains.anko.constraint.layout._ConstraintLayout

class AddressSelectImageClickBinding(
    private val constraintLayout: _ConstraintLayout,
    private val addressMgrUI: AddressMgrUI,
    private val addressMgrActivity: AddressMgrActivity
) :
    ((LiveDataBindingBuilder<ImageView, CooperationStorage>) -> Unit) {
    override fun invoke(p1: LiveDataBindingBuilder<ImageView, CooperationStorage>): Unit {
        p1.value {
            it.setSetter { v, d: CooperationStorage ->
                v.setOnClickListener(AddressSelectEditClickListener(v, addressMgrActivity, d))
            }
        }
    }
}
