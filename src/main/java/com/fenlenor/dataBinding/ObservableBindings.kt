/*
 * Helpers for properties delegated to BindObservable: one wraps a value in that delegate, the
 * other fetches the delegate's stream through reflection.
 */
package com.fenlenor.dataBinding

import kotlin.properties.Delegates
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

/**
 * 获取委托属性的 Observable 对象
 */
fun <R> KProperty0<R>.asLiveData(): io.reactivex.Observable<R> {
  // Lets getDelegate read a delegate stored in a private field.
  isAccessible = true
  val observable = getDelegate() as? BindObservable<*>

  @Suppress("UNCHECKED_CAST")
  return observable?.asObservable() as io.reactivex.Observable<R>? ?: throw IllegalArgumentException("$name 字段未使用 BindObservable 委托属性")
}

/**
 * 将指定对象封装为 BindObservable 对象
 */
fun <T : Any> Delegates.toBindObservable(initialValue: T): BindObservable<T> {
  return BindObservable(initialValue)
}
