/*
 * Configures an IconHolder with the divider color and divider size from Constants.
 */
package com.sytador.ui.my

import com.fenlenor.ui.adapterView.recyclerview.IconHolder
import com.sytador.Constants

val IconHolderConfig: IconHolder.() -> Unit = {
    resId = Constants.Color.divider()
    index = Constants.Size.divider()
}
