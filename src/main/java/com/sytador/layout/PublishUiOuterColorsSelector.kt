/*
 * Picks the outer colour list out of a car model's info for the colour dialog.
 */
package com.sytador.layout

import com.sytador.protobuf.car.ColorInfo
import com.sytador.store.CarModelInfo

object PublishUiOuterColorsSelector : (CarModelInfo) -> List<ColorInfo> {
    override fun invoke(info: CarModelInfo): List<ColorInfo> = info.outerColors
}
