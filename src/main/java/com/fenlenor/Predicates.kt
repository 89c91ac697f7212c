/*
 * Reusable predicate lambdas: constant true or false, and equality to a captured value.
 */
package com.fenlenor

object Predicates {

  private val alwaysTrue: (Any) -> Boolean = { _ -> true }
  val alwaysFalse: (Any) -> Boolean = { _ -> false }

  fun <T> equalTo(expected: T): (T) -> Boolean {
    return { value -> value == expected }
  }
}
