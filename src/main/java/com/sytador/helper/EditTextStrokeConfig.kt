/*
 * Stroke configurator that sets a 1pt width in integer pixels and takes the color from
 * Constants.Color.borderColor().
 */
package com.sytador.helper

import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.Stroke
import com.sytador.Constants

object EditTextStrokeConfig : (Stroke) -> Unit {
    override fun invoke(stroke: Stroke) {
        stroke.width = 1.ptToPxInt
        stroke.color = Constants.Color.borderColor()
    }
}
