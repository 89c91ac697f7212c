/*
 * Wraps an Int in a new CarSeriesListRequest on each call.
 */
package com.sytador.store

object CarSeriesListRequestFactory : (Int) -> CarSeriesListRequest {
    override fun invoke(t: Int): CarSeriesListRequest {
        return CarSeriesListRequest(t)
    }
}
