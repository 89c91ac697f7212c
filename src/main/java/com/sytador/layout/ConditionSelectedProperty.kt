/*
 * Read-only bound reference to a Condition's selected property, whose getter returns the
 * MutableLiveData holder itself, so no setter exists here.
 */
package com.sytador.layout

import com.sytador.viewModel.Condition
import kotlin.jvm.internal.PropertyReference0

private class ConditionSelectedProperty(condition: Condition) : PropertyReference0(condition) {

    override fun get() = (receiver as Condition).selected

    override val name: String
        get() = "selected"

    override fun getOwner() = Condition::class

    override fun getSignature() = "getSelected()Landroidx/lifecycle/MutableLiveData;"
}
