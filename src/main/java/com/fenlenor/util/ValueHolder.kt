package com.fenlenor.util

/**
 * Interface can be used to hold a single value
 */
interface ValueHolder<T> {
	/**
	 * Returns a Boolean result, which update ignores.
	 */
	fun release(instance: T): Boolean
	fun acquire(): T
}
