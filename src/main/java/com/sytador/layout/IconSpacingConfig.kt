/*
 * Sets an IconHolder's index to the shared spacing size from Constants.
 */
package com.sytador.layout

import com.fenlenor.ui.adapterView.recyclerview.IconHolder
import com.sytador.Constants

object IconSpacingConfig : (IconHolder) -> Unit {
    override fun invoke(holder: IconHolder) {
        holder.index = Constants.Size.spacing()
    }
}
