/*
 * Supplies a default event source that never emits, so bindings using it never fire.
 */
package com.fenlenor.dataBinding

import android.view.View

internal object ComputationSchedulerSupplier : (View) -> io.reactivex.Observable<out Any> {
  override operator fun invoke(view: View): io.reactivex.Observable<out Any> {
    return io.reactivex.Observable.never()
  }
}
