package com.sytador.ui.my

import com.fenlenor.util.SizeFormatter
import com.sytador.helper.calcFileSize

class ClearCacheResultHandler(private val action: ClearCacheAction) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val view = action.view
        // Shows what remains. A null external cache counts as 0, so 2048 bytes left in cacheDir
        // formats as 2048.
        val cacheSize = action.activity.cacheDir.calcFileSize()
        val externalCacheDir = action.activity.externalCacheDir
        view.setText(
            SizeFormatter.formatBytes(cacheSize + (externalCacheDir?.calcFileSize() ?: 0L))
        )
    }
}
