/*
 * Read-only bound reference to a CarListViewModel's openCondition, whose getter returns the
 * MutableLiveData holder itself, not its current value.
 */
package com.sytador.layout

import com.sytador.viewModel.CarListViewModel
import kotlin.jvm.internal.PropertyReference0

private class CarListOpenConditionProperty(model: CarListViewModel) : PropertyReference0(model) {

    override fun get() = (receiver as CarListViewModel).openCondition

    override val name: String
        get() = "openCondition"

    override fun getOwner() = CarListViewModel::class

    override fun getSignature() = "getOpenCondition()Landroidx/lifecycle/MutableLiveData;"
}
