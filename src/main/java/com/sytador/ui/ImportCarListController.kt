/*
 * Supplies CarListInterface with the spec-import method names used to load filters and the car
 * list.
 */
package com.sytador.ui

import androidx.lifecycle.LifecycleOwner

internal class ImportCarListController(lifecycleOwner: LifecycleOwner)
  : CarListInterface(lifecycleOwner) {

  override val loadFiltersMethodName = "car.product.filtersInSpecImport.refresh"
  override val loadCarListMethodName = "car.product.specImport.list"
}
