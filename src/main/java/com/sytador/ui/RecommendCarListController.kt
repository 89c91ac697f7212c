package com.sytador.ui

import androidx.lifecycle.p

/**
 * Only the two remote method names are supplied here; CarListInterface does the rest.
 */
internal class RecommendCarListController(owner:p):CarListInterface(owner) {

    override val loadFiltersMethodName="car.product.filtersInRecommend.refresh"

    override val loadCarListMethodName="car.product.allRecommend.list"
}
