/*
 * Points the shared CarListInterface logic at the method names for search filters and results.
 */
package com.sytador.ui

import androidx.lifecycle.LifecycleOwner

internal class SearchCarListController(owner:LifecycleOwner):CarListInterface(owner){
    override val loadFiltersMethodName="car.product.filtersInSearch.refresh"

    override val loadCarListMethodName="car.product.search.list"

}
