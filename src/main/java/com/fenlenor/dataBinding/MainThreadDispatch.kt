/*
 * Runnable posted by MainThreadSetter so the binding's setter applies the value on the main
 * thread.
 */
package com.fenlenor.dataBinding

import android.view.View

internal class MainThreadDispatch<V : View, VM>(
        val owner: MainThreadSetter<V, VM>,
        val value: Any?) : Runnable {
    override fun run() {
        owner.owner.setter(owner.view, value)
    }
}
