/*
 * Reflection reference to CarProductInfo.supplement, the property that SupplementBinding
 * registers.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo
import kotlin.reflect.KProperty1

internal val SupplementProperty: KProperty1<CarProductInfo, *> = CarProductInfo::supplement
