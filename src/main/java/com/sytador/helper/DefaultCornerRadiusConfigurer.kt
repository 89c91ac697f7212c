/*
 * Sets any CornerRadii it receives to a fixed 10 points, converted to pixels.
 */
package com.sytador.helper

import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.CornerRadii

object DefaultCornerRadiusConfigurer: (CornerRadii) -> Unit {
	override fun invoke(cornerRadii: CornerRadii) {
		cornerRadii.radius = 10f.ptToPx
	}
}
