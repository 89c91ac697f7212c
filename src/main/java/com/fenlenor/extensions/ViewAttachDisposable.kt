/*
 * Cancellable that removes the detach listener from the ViewAttachObservable's view, so a disposed
 * stream stops listening.
 */
package com.fenlenor.extensions

import io.reactivex.functions.Cancellable

internal class ViewAttachDisposable(
   private val owner : ViewAttachObservable,
   private val listener : ViewDetachListener
): Cancellable {
   override fun cancel() {
      owner.view.removeOnAttachStateChangeListener(listener)
   }
   
}
