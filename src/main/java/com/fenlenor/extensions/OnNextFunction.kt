/*
 * Adapts an RxJava Observer to a plain callback that passes each value to the Observer's onNext.
 */
package com.fenlenor.extensions

import io.reactivex.Observer

internal class OnNextFunction<T : Any>(
   private val observer : Observer<in T>
): (T) -> Unit {
   override fun invoke(value : T) {
      observer.onNext(value)
   }
}
