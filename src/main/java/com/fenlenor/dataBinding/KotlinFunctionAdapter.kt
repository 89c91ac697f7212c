package com.fenlenor.dataBinding

import a.a.d.g

/**
 * This wraps a Kotlin lambda as g. apply only forwards to it.
 */
internal class KotlinFunctionAdapter<T, R>(private val function: (T) -> R) : g<T, R> {
  override fun apply(param: T): R {
    return function.invoke(param)
  }
}
