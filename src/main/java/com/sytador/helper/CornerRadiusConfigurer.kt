package com.sytador.helper

import com.fenlenor.image.CornerShapeStyle
import com.fenlenor.image.configureSolid

/**
 * Big button background: solid color, then the shared settings
 */
internal class CornerRadiusConfigurer(private val color: Int) : (CornerShapeStyle) -> Unit {
    /**
     * Color is assigned first, then the shared big-button settings run.
     */
    override fun invoke(it: CornerShapeStyle) {
        it.solidColor = color
        configureSolid(it, BigButtonCornerRadiusConfig)
    }
}
