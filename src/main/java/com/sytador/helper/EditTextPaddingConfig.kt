/*
 * Padding configurator that calls applyLowerRadius with 5pt and applyUpperRadius with 20pt on the
 * given Padding, both converted to integer pixels.
 */
package com.sytador.helper

import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.Padding
import com.fenlenor.image.applyLowerRadius
import com.fenlenor.image.applyUpperRadius

object EditTextPaddingConfig : (Padding) -> Unit {
    override fun invoke(padding: Padding) {
        applyLowerRadius(padding, 5.ptToPxInt)
        applyUpperRadius(padding, 20.ptToPxInt)
    }
}
