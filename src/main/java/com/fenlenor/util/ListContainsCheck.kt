/*
 * Default duplicate test for ObjectPool, using the list's equals-based contains.
 */
package com.fenlenor.util

object ListContainsCheck : (List<Any?>, Any?) -> Boolean {
    override fun invoke(list: List<Any?>, element: Any?) = list.contains(element)
}
