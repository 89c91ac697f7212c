/*
 * Only the two sizes are compared and the ids are not matched against the list, so 2 cars and any
 * 2 selected ids give true.
 */
package com.sytador.ui.my

import com.sytador.protobuf.car.CarProductInfo

/**
 * True when every listed car is selected, e.g. 3 cars and 3 selected ids; an empty list with an
 * empty selection also counts.
 */
internal object FavoriteSelectionConverter : (List<CarProductInfo>, List<String>) -> Boolean {
    override fun invoke(list: List<CarProductInfo>, selectedIds: List<String>): Boolean = list.size == selectedIds.size
}
