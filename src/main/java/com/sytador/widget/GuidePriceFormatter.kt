/*
 * Formats a guide price with CommonHelper.formatAmount, adding a label and the 万 suffix.
 */
package com.sytador.widget

import com.sytador.helper.CommonHelper

internal object GuidePriceFormatter : (Long) -> String {
    override fun invoke(guidePrice: Long): String {
        // Zero or negative prices give empty text.
        if (guidePrice <= 0) return ""
        return "指导价：${CommonHelper.formatAmount(guidePrice)}万"
    }
}

/**
 * Adds the same suffix, but no label and no zero check.
 */
internal val guidePriceFormatter: (Long) -> String = {
    "${CommonHelper.formatAmount(it)}万"
}
