/*
 * Gives CarListInterface the remote method names for the China-spec car list and for its filter
 * refresh.
 */
package com.sytador.ui

import androidx.lifecycle.LifecycleOwner

internal class ChinaCarListController(owner:LifecycleOwner):CarListInterface(owner){
    override val loadCarListMethodName: String = "car.product.specChina.list"
    override val loadFiltersMethodName: String = "car.product.filtersInSpecChina.refresh"
}
