/*
 * Builds the observable for a LiveData-backed binding. The argument is ignored, and the result
 * follows source alone, or source combined with the other sources in that order.
 */
package com.fenlenor.dataBinding

import io.reactivex.Observable
import androidx.lifecycle.LiveData
import com.fenlenor.extensions.toObservable
import com.fenlenor.option.Identity
import java.util.Arrays

internal class CombineLiveData(val sources: Array<out LiveData<*>>, val source: LiveData<*>) : (Any?) -> Observable<*> {
    override fun invoke(o: Any?): Observable<*> {
        // With no extra sources, the single source stream is returned unwrapped; otherwise
        // combineLatest emits only after every source has emitted at least once.
        return if (sources.isEmpty()) {
            source.toObservable()
        } else {
            // Combines the latest values of all sources, passing them on as an array
            Observable.combineLatest(Arrays.asList(source.toObservable(), *sources
                    .map {
                        it.toObservable()
                    }.toTypedArray()), KotlinFunctionAdapter(Identity))
        }
    }
}
