/*
 * Sets the corner radius from the owning EditTextBackgroundConfigurer, converting its pt value to
 * pixels.
 */
package com.sytador.helper

import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.CornerRadii

internal class EditTextCornerConfigurer(private val owner: EditTextBackgroundConfigurer) : (CornerRadii) -> Unit {
    override fun invoke(it: CornerRadii) {
        it.radius = owner.cornerRadius.ptToPx
    }
}
