package com.fenlenor.dataBinding

import a.a.l
import androidx.lifecycle.LiveData
import com.fenlenor.extensions.toObservable
import com.fenlenor.option.Identity
import java.util.Arrays

internal class CombineLiveData(val sources: Array<out LiveData<*>>, val source: LiveData<*>) : (Any?) -> l<*> {
    override fun invoke(o: Any?): l<*> {
        // With no extra sources, values pass through unwrapped, not as a one-element array.
        return if (sources.isEmpty()) {
            source.toObservable()
        } else {
            // Combines the latest values of all sources, passing them on as an array
            l.a(Arrays.asList(source.toObservable(), *sources
                    .map {
                        it.toObservable()
                    }.toTypedArray()), Identity.instance)
        }
    }
}
