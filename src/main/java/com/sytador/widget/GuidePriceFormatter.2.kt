package com.sytador.widget

import com.sytador.helper.CommonHelper

/**
 * Appends 万 to formatAmount's output, with no scaling done in this lambda.
 */
internal val guidePriceFormatter: (Long) -> String = {
    "${CommonHelper.formatAmount(it)}万"
}
