/*
 * Reducer for the model brief list and model detail responses.
 */
package com.sytador.store

val carModelsReducer: (CarModels, Any?) -> CarModels = CarModelsReducer(
    arrayOf(
        "car.modelBriefInSeries.list",
        "car.model.detail"
    )
)
