/*
 * Reflection reference to CarProductInfo.innerColor, with its value type left open.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo
import kotlin.reflect.KProperty1

internal val InnerColorProperty: KProperty1<CarProductInfo, *> = CarProductInfo::innerColor
