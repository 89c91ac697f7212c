/*
 * Reflection reference to CarProductInfo.provinceName, with its value type left open.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo
import kotlin.reflect.KProperty1

internal val ProvinceNameProperty: KProperty1<CarProductInfo, *> = CarProductInfo::provinceName
