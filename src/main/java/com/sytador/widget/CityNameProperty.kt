/*
 * Reflection reference to CarProductInfo.cityName, with its value type left open.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo
import kotlin.reflect.KProperty1

internal val CityNameProperty: KProperty1<CarProductInfo, *> = CarProductInfo::cityName
