/*
 * Fills the right-side label with the current cache size, aligned to the end, and makes a tap on
 * it open the clear-cache confirmation.
 */
package com.sytador.layout

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.util.AppContext
import com.fenlenor.util.SizeFormatter
import com.sytador.helper.CommonHelper

internal class ClearCacheValueInit(val owner: ClearCacheRowInit) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        v.gravity = Gravity.END
        val application = AppContext.getApplication()
        // Adds the internal and external cache sizes. When there is no external cache dir, for
        // example internal 2048 plus null, the total is 2048.
        val cacheSize = CommonHelper.calcFileSize(application.cacheDir)
            .plus(
                application.externalCacheDir?.let { CommonHelper.calcFileSize(it) } ?: 0L
            )
        v.text = SizeFormatter.formatBytes(cacheSize)
        v.setOnClickListener(ClearCacheClickListener(v, this, v))
    }
}
