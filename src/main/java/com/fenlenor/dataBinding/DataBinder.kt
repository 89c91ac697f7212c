/*
 * A thin wrapper over ViewModelBinding. onBind installs a setter that ignores the view and passes
 * only the value to block.
 */
package com.fenlenor.dataBinding

import android.view.View

/**
 * Runs onBind's block with each value of type T that DataBindingRegistry dispatches to the view
 * (or with model at once when one is given).
 */
class DataBinder<V : View, T>(view: V, type: Class<T>, model: T?) {

    private val binding = ViewModelBinding(view, type, model)

    fun onBind(block: (T) -> Unit) {
        binding.configureLiveData {
            it.value { b -> b.setSetter { _: V, data: T -> block(data) } }
        }
    }
}
