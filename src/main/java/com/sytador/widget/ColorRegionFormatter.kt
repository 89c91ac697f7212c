/*
 * Joins both colour names with a comma, then appends the registration region after a bar.
 */
package com.sytador.widget

import com.sytador.protobuf.car.ColorInfo

internal val colorRegionFormatter: (ColorInfo, ColorInfo, String) -> String = {
        outerColor, innerColor, targetRegion ->
    "${outerColor.colorName},${innerColor.colorName} | 上牌地 $targetRegion"
}
