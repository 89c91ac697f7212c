package com.fenlenor.dataBinding

import io.reactivex.functions.Function

/**
 * This wraps a Kotlin lambda as Function. apply only forwards to it.
 */
internal class KotlinFunctionAdapter<T, R>(private val function: (T) -> R) : Function<T, R> {
  override fun apply(param: T & Any): R {
    return function.invoke(param)
  }
}
