package com.fenlenor.dataBinding

import io.reactivex.Observable
import androidx.lifecycle.LiveData
import com.fenlenor.extensions.toObservable

internal object LiveDataOrValue : (Any?) -> Observable<*> {
    override fun invoke(p1: Any?): Observable<*> {
        // Any other value, including null, goes to Observable.just unchanged.
        return if (p1 is LiveData<*>) {
            p1.toObservable()
        } else {
            Observable.just(p1)
        }
    }
}
