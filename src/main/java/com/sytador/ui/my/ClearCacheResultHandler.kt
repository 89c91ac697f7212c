/*
 * After clearing, adds up the internal cache size and the external cache size and shows the total
 * formatted in the TextView; a null external directory counts as 0.
 */
package com.sytador.ui.my

import com.fenlenor.util.SizeFormatter
import com.sytador.helper.calcFileSize

class ClearCacheResultHandler(private val action: ClearCacheAction) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val view = action.view
        val cacheSize = calcFileSize(action.activity.cacheDir)
        val externalCacheDir = action.activity.externalCacheDir
        view.setText(
            SizeFormatter.formatBytes(cacheSize + (externalCacheDir?.let { calcFileSize(it) } ?: 0L))
        )
    }
}
