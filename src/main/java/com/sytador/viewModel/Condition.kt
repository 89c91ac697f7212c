/*
 * Models one filter condition: a name, a form-change type, observable options and the selected
 * option's name.
 */
package com.sytador.viewModel

import androidx.lifecycle.MutableLiveData
import com.sytador.protobuf.car.CarProductFormChanged

class Condition (var name: String,
                 val type: CarProductFormChanged,
                 val items: MutableLiveData<List<ConditionItem>> = MutableLiveData(),
                 val selected: MutableLiveData<String> = MutableLiveData()
) {

    /**
     * Takes the first item whose name equals selected.value and casts its value to the reified T.
     * No items, no match, a null value or a wrong type gives defaultValue. For example, an item
     * value of 3 returns 3 for Int but defaultValue for String.
     */
    inline fun <reified T> getSelectedValue(defaultValue: T): T= (items.value?.find {
        it.name == selected.value
    }?.value as? T) ?: defaultValue

}
