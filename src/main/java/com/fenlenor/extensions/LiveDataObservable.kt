/*
 * Wraps a LiveData as an RxJava Observable. Each subscriber gets its own LiveDataObserver, which
 * is handed to it as its Disposable before anything else happens. Registration on the LiveData is
 * posted to the main thread through SubscribeRunnable, because LiveData observers are added there.
 */
package com.fenlenor.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Observer

internal class LiveDataObservable<T : Any>(
   val lifecycleOwner : LifecycleOwner?,
   val liveData : LiveData<T>,
   private val observeAction : ((T) -> Unit) -> Unit
): Observable<T>(){
    
   private val mainHandler = Handler(Looper.getMainLooper())
   
   override fun subscribeActual(observer : Observer<in T>) {
      val liveDataObserver = LiveDataObserver(liveData, observeAction, observer)
      observer.onSubscribe(liveDataObserver)
      mainHandler.post(SubscribeRunnable(this, liveDataObserver))
   }
}
