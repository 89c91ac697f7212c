/*
 * Fills the given color map, adding the text color as secondary and then the primary color as
 * primary.
 */
package com.sytador.widget

import com.fenlenor.image.ColorMap
import com.sytador.Constants.Color

internal object TabLayoutColorMapAction : (ColorMap) -> Unit {
    override fun invoke(colorMap: ColorMap) {
        colorMap.addSecondary(Color.textColor())
        colorMap.addPrimary(Color.primaryColor())
    }
}
