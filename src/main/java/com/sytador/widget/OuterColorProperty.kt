/*
 * Reflection reference to CarProductInfo.outerColor, with its value type left open.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo
import kotlin.reflect.KProperty1

internal val OuterColorProperty: KProperty1<CarProductInfo, *> = CarProductInfo::outerColor
