/*
 * Bound property reference to a CarDetailViewModel's status, letting callers read and write it
 * through the generic get and set of MutablePropertyReference0.
 */
package com.sytador.layout

import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus` as CarProductStatus
import com.sytador.viewModel.CarDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0

private class CarDetailStatusProperty2(model: CarDetailViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as CarDetailViewModel).status

    /**
     * The value must be a CarProductStatus; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as CarDetailViewModel).status = value as CarProductStatus
    }

    override val name: String
        get() = "status"

    override fun getOwner() = CarDetailViewModel::class

    override fun getSignature() = "getStatus()Lcom/sytador/protobuf/car/CarProductInfo\$CarProductStatus;"
}
