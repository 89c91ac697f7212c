/*
 * Subscriber callback that hands each converted view value, with the bound view model, to the
 * binding's setter.
 */
package com.fenlenor.dataBinding

import android.view.View

internal class ReverseSetter<V : View, VM>(
        val owner: ReverseBinding<V, VM>,
        val value: VM) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = owner.setter(value, p1)
}
