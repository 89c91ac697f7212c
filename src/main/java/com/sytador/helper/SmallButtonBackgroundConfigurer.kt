/*
 * Builds a small button background from the shared corner settings, the given solid color and a
 * border set by SmallButtonInsetConfigurer.
 */
package com.sytador.helper

import com.fenlenor.image.CornerShapeStyle
import com.fenlenor.image.configureOvalBorder
import com.fenlenor.image.configureSolid

/**
 * Small buttons Corner Drawable Configurator
 */
internal class SmallButtonBackgroundConfigurer(val color: Int, val radius: Int) : (CornerShapeStyle) -> Unit {
    override fun invoke(builder: CornerShapeStyle) = with(builder) {
        configureSolid(builder, SmallButtonCornerRadiusConfig)
        solidColor = color
        // The border configurer reads this instance's radius field and uses it as its stroke
        // color.
        configureOvalBorder(builder, SmallButtonInsetConfigurer(this@SmallButtonBackgroundConfigurer))
    }
}
