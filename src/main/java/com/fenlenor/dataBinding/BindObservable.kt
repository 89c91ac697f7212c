/*
 * Acts as a property delegate that mirrors each accepted assignment into a BehaviorSubject, which
 * replays the current value to new subscribers.
 */
package com.fenlenor.dataBinding

class BindObservable<T : Any>(initialValue: T) : kotlin.properties.ObservableProperty<T>(initialValue) {
  private val subject = io.reactivex.subjects.BehaviorSubject.create<T>()

  init {
    subject.onNext(initialValue)
  }

  fun asObservable(): io.reactivex.Observable<T> {
    return subject.distinctUntilChanged()
  }

  override fun beforeChange(property: kotlin.reflect.KProperty<*>, oldValue: T, newValue: T): Boolean {
    // Equal assignments are rejected, leaving the field unchanged and unemitted.
    return oldValue != newValue
  }

  override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: T, newValue: T) {
    subject.onNext(newValue)
  }
}
