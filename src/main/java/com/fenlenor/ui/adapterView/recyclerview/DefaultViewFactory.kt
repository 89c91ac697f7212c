/*
 * Default view factory: any call throws NotImplementedError until setViewFactory replaces it.
 */
package com.fenlenor.ui.adapterView.recyclerview

internal val DefaultViewFactory = { _: Int ->
    throw NotImplementedError()
}
