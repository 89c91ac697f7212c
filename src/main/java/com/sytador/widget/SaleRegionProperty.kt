/*
 * Reflection reference to CarProductInfo.saleRegion, with its value type left open.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo
import kotlin.reflect.KProperty1

internal val SaleRegionProperty: KProperty1<CarProductInfo, *> = CarProductInfo::saleRegion
