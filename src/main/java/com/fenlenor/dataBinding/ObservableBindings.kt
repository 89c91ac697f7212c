package com.fenlenor.dataBinding

import kotlin.reflect.KProperty0

/**
 * 获取委托属性的 Observable 对象
 */
fun <R> KProperty0<R>.asLiveData(): a.a.l<R> {
  kotlin.reflect.jvm.a_2.a(this)
  // Only properties delegated to BindObservable work. Any other property throws, naming the
  // property.
  val observable = d() as? BindObservable<*>

  @Suppress("UNCHECKED_CAST")
  return observable?.asObservable() as a.a.l<R>? ?: throw IllegalArgumentException("$name 字段未使用 BindObservable 委托属性")
}

/**
 * 将指定对象封装为 BindObservable 对象
 */
fun <T> T.toBindObservable(): BindObservable<T> {
  return BindObservable(this)
}
