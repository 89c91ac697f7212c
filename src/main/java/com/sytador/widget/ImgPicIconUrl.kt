/*
 * Refers to the same CarProductInfo.iconUrl property as ImgFlagIconUrl does.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo
import kotlin.reflect.KProperty1

internal val ImgPicIconUrl: KProperty1<CarProductInfo, *> = CarProductInfo::iconUrl
