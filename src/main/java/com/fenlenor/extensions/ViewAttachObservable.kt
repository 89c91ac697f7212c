/*
 * Completable source for view detach. Each subscription adds its own ViewDetachListener and sets a
 * ViewAttachDisposable, which removes that listener when the emitter is disposed or completes.
 */
package com.fenlenor.extensions

import android.view.View
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class ViewAttachObservable(val view: View) : CompletableOnSubscribe {
   override fun subscribe(emitter : CompletableEmitter) {
      val listener = ViewDetachListener(emitter)
      view.addOnAttachStateChangeListener(listener)
      emitter.setCancellable(ViewAttachDisposable(this, listener))
   }
}
