/*
 * Maps any view to an Observable that never emits nor completes.
 */
package com.fenlenor.dataBinding

import android.view.View

internal object DefaultSchedulerSupplier : (View) -> io.reactivex.Observable<out Any> {
  override operator fun invoke(view: View): io.reactivex.Observable<out Any> {
    return io.reactivex.Observable.never()
  }
}
