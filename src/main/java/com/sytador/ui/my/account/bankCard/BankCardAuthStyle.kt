/*
 * Shape callback that sets both corner radii to 10 dp, so shapes get even rounded corners.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.dp
import com.fenlenor.image.ShapeOptions

object BankCardAuthStyle : (ShapeOptions)->Unit {

    override fun invoke(options: ShapeOptions) {
        options.cornerRadiusX = dp(10f)
        options.cornerRadiusY = dp(10f)
    }

}
