/*
 * Reducer for the base support and product base support responses.
 */
package com.sytador.store

val carBaseSupportReducer: (CarBaseSupport, Any?) -> CarBaseSupport =
    CarBaseSupportReducer(arrayOf("car.base.support", "car.product.user.baseSupport"))
