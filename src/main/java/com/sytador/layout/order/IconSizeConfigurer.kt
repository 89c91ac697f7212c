/*
 * Sets each icon holder's index to the shared icon size that comes from the app constants.
 */
package com.sytador.layout.order

import com.fenlenor.ui.adapterView.recyclerview.IconHolder
import com.sytador.Constants

object IconSizeConfigurer : (IconHolder) -> Unit {

    override fun invoke(holder: IconHolder) {
        holder.index = Constants.Size.iconSize()
    }
}
