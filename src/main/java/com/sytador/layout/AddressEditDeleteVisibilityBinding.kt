/*
 * Shows or hides a text view according to how many CooperationStorage entries a live list
 * currently holds.
 */
package com.sytador.layout

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.cooperation.CooperationStorage

internal object AddressEditDeleteVisibilityBinding :
    (LiveDataBindingBuilder<TextView, MutableLiveData<List<CooperationStorage>>>) -> Unit {
    override fun invoke(it: LiveDataBindingBuilder<TextView, MutableLiveData<List<CooperationStorage>>>) {
        // For example, lists of size 0 or 1 give GONE, and a list of size 2 gives VISIBLE.
        it.value { b ->
            // delete is only offered while more than one address exists
            b.setSetter { view, any: List<CooperationStorage> ->
                view.visibility = if (any.size > 1) View.VISIBLE else View.GONE
            }
        }
    }
}
