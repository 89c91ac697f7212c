/*
 * Binds a view to its data by passing both to DataBindingRegistry.dispatch and ignores the
 * position.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.view.View
import com.fenlenor.dataBinding.DataBindingRegistry

internal val ViewDataBinder: (View, Any?, Int) -> Unit = { v, data, _ ->
    DataBindingRegistry.dispatch(v, data)
}
