/*
 * Points the shared CarListInterface logic at the method names for recommended-car filters and
 * list.
 */
package com.sytador.ui

import androidx.lifecycle.LifecycleOwner

internal class RecommendCarListController(owner:LifecycleOwner):CarListInterface(owner) {

    override val loadFiltersMethodName="car.product.filtersInRecommend.refresh"

    override val loadCarListMethodName="car.product.allRecommend.list"
}
