/*
 * Zero-argument function reference bound to a CarSearchActivity.
 */
package com.sytador.layout

import com.sytador.ui.CarSearchActivity
import kotlin.jvm.internal.FunctionReference

private class ClearSearchHistoryFunction(activity: CarSearchActivity) : FunctionReference(0, activity), () -> Any? {

    override val name: String
        get() = "clearHistory"

    override fun getSignature() = "clearHistory()V"

    override fun getOwner() = CarSearchActivity::class

    /**
     * Runs clearHistory on the activity given at construction; nothing is returned, matching the
     * void descriptor in getSignature.
     */
    override fun invoke() {
        (receiver as CarSearchActivity).clearHistory()
    }
}
