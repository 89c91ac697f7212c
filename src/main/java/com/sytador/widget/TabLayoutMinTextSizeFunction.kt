/*
 * Finds the smallest size that fitTextToWidth reports across the tab views, converted from pixels
 * to sp, and ignores the values array it is given.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.extensions.pxToSp
import com.fenlenor.ui.fitTextToWidth
import com.fenlenor.util.AppContext
import com.sytador.Constants.TextSize
import io.reactivex.functions.Function

internal class TabLayoutMinTextSizeFunction(private val tabViews: List<TextView>) : Function<Array<Any>, Float> {
    override fun apply(values: Array<Any>): Float {
        val list = ArrayList<Float>()
        tabViews.forEach {
            list.add(fitTextToWidth(it, it.textSize))
        }
        // With no tab views the minimum is null, so the default text size is returned.
        return list.min()?.pxToSp(AppContext.getApplication()) ?: TextSize.defaultTextSize()
    }
}
