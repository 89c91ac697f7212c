/*
 * Default OneWayBinding source: it ignores its argument and returns an observable that never
 * emits.
 */
package com.fenlenor.dataBinding

import io.reactivex.Observable

internal object EmptyObservableProvider : (Any?) -> Observable<Any> {
    override fun invoke(p1: Any?): Observable<Any> {
        return Observable.never()
    }
}
