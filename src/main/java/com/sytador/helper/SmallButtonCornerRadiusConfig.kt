/*
 * Configurator lambda that sets the given CornerRadii's radius to 20pt, converted to pixels
 * through ptToPx.
 */
package com.sytador.helper

import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.CornerRadii

object SmallButtonCornerRadiusConfig : (CornerRadii) -> Unit {
    override fun invoke(corners: CornerRadii) {
        corners.radius = 20f.ptToPx
    }
}
