/*
 * Default title provider: any call throws NotImplementedError until setTitleProvider replaces it.
 */
package com.fenlenor.ui.adapterView.recyclerview

internal val DefaultTitleProvider = { _: Int ->
    throw NotImplementedError()
}
