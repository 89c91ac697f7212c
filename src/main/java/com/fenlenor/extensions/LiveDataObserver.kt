/*
 * Forwards LiveData changes to an RxJava observer and removes itself from the LiveData on dispose,
 * which MainThreadDisposable runs on the main thread.
 */
package com.fenlenor.extensions

import androidx.lifecycle.LiveData
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class LiveDataObserver<T : Any>(
   private val source: LiveData<T>,
   private val subscriberConsumer: ((T) -> Unit) -> Unit,
   private val observer: Observer<in T>
) : MainThreadDisposable(), androidx.lifecycle.Observer<T> {

   override fun onDispose() = source.removeObserver(this)

   /**
    * A non-null value goes straight to onNext. A null value calls the observe action with an
    * OnNextFunction so the action can push values itself, and any Exception it throws becomes
    * onError.
    */
   override fun onChanged(value: T?) {
      if (value != null) {
         observer.onNext(value)
      } else {
         try {
            subscriberConsumer(OnNextFunction(observer))
         } catch (error: Exception) {
            observer.onError(error)
         }
      }
   }
}
