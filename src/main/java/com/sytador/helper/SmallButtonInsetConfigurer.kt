/*
 * Sets a 1pt border, converted to px, whose color is taken from the owner's radius value.
 */
package com.sytador.helper

import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.Stroke

internal class SmallButtonInsetConfigurer(private val owner: SmallButtonBackgroundConfigurer) : (Stroke) -> Unit {
    override fun invoke(borderSetter: Stroke) {
        borderSetter.width = 1.ptToPxInt
        borderSetter.color = owner.radius
    }
}
