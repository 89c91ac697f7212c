/*
 * Configurator lambda that sets the given CornerRadii's radius to 5pt, converted to pixels through
 * ptToPx.
 */
package com.sytador.helper

import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.CornerRadii

object BigButtonCornerRadiusConfig : (CornerRadii) -> Unit {
    override fun invoke(corners: CornerRadii) {
        corners.radius = 5f.ptToPx
    }
}
