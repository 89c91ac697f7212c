/*
 * Picks the inner colour list out of a car model's info for the colour dialog.
 */
package com.sytador.layout

import com.sytador.protobuf.car.ColorInfo
import com.sytador.store.CarModelInfo

object PublishUiInnerColorsSelector : (CarModelInfo) -> List<ColorInfo> {
    override fun invoke(info: CarModelInfo): List<ColorInfo> {
        return info.innerColors
    }
}
