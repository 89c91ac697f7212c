package com.sytador.ui

import androidx.lifecycle.p

/**
 * Only the two remote method names are supplied here; CarListInterface does the rest.
 */
internal class SearchCarListController(owner:p):CarListInterface(owner){
    override val loadFiltersMethodName="car.product.filtersInSearch.refresh"

    override val loadCarListMethodName="car.product.search.list"

}
