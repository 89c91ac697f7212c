/*
 * Runs on the main handler to register the LiveDataObserver. It observes forever when there is no
 * lifecycle owner, and otherwise binds to the owner, which removes the observer once the owner is
 * destroyed.
 */
package com.fenlenor.extensions

internal class SubscribeRunnable<T : Any>(
   private val observable : LiveDataObservable<T>,
   private val observer : LiveDataObserver<T>
): Runnable {
   override fun run() {
      if (observable.lifecycleOwner == null) {
         observable.liveData.observeForever(observer)
      } else {
         observable.liveData.observe(observable.lifecycleOwner, observer)
      }
   }
}
