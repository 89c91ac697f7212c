package com.fenlenor.util

/**
 * Interface can be used to hold a single value
 */
interface ValueHolder<T> {
	/**
	 * Returns a Boolean result, which update ignores.
	 */
	fun set(value: T): Boolean
	fun get(): T
}
