/*
 * Maps the favourite list to a visibility: zero cars give GONE, and one or more give VISIBLE.
 */
package com.sytador.ui.my

import android.view.View
import com.sytador.protobuf.car.CarProductInfo

/**
 * The edit action is hidden while there is nothing to edit.
 */
internal object FavoriteHeaderVisibilityConverter : (List<CarProductInfo>) -> Int {
    override fun invoke(list: List<CarProductInfo>): Int = if (list.isEmpty()) View.GONE else View.VISIBLE
}
