/*
 * Treats two CarProductInfo items as the same when their id values are equal, ignoring every other
 * field.
 */
package com.sytador.ui.my

import com.sytador.protobuf.car.CarProductInfo

object ItemIdComparator: (CarProductInfo, CarProductInfo) -> Boolean {
    override fun invoke(p0: CarProductInfo, p1: CarProductInfo): Boolean = p0.id == p1.id
}
