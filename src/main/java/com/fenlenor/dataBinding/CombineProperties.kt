/*
 * Builds a binding observable from property references read on the given object through
 * PropertyObservable. It follows one property, or the latest values of property followed by
 * properties in order.
 */
package com.fenlenor.dataBinding

import io.reactivex.Observable
import com.fenlenor.option.Identity
import java.util.Arrays
import kotlin.reflect.KProperty

internal class CombineProperties(val properties: Array<out KProperty<*>>, val property: KProperty<*>) : (Any?) -> Observable<*> {
    override fun invoke(o: Any?): Observable<*> {
        val observable = PropertyObservable(o)

        // An empty properties array yields the single property's stream unwrapped; combining waits
        // until each property stream has emitted.
        return if (properties.isEmpty()) {
            observable(property)
        } else {
            // Combines the latest values of all properties, passing them on as an array
            Observable.combineLatest(Arrays.asList(observable(property),
                    *properties.map(observable).toTypedArray()),
                    KotlinFunctionAdapter(Identity))
        }
    }
}
