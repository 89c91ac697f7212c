/*
 * Empties the decoration's header cache whenever invoked; the argument is ignored.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

internal class ClearCacheFunction(private val decoratorKt: GroupHeaderDecoration) : (Any?) -> Unit {
    override fun invoke(Unit: Any?) = decoratorKt.headerCache.clear()
}
