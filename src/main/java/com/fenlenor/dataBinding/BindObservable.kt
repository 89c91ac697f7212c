package com.fenlenor.dataBinding

class BindObservable<T>(initialValue: T) : kotlin.h.b_2<T>(initialValue) {
  private val subject = a.a.j.a_2.c<T>()

  /**
   * The initial value is pushed to subject at construction, before any change.
   */
  init {
    subject.a_(initialValue)
  }

  fun asObservable(): a.a.l<T> {
    return subject.a(a.a.e.b.a_2.a())
  }

  /**
   * Values are compared with equals, not identity.
   */
  override fun a(oldValue: T, newValue: T): Boolean {
    return oldValue != newValue
  }

  override fun b(oldValue: T, newValue: T) {
    subject.a_(newValue)
  }
}
