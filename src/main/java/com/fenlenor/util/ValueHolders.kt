package com.fenlenor.util

/**
 * ValueHolder helper: reads the value, passes it to [block], then stores it back
 */
fun <T> update(valueHolder: ValueHolder<T>, block: (T) -> Unit) {
	val value = valueHolder.acquire()
	block(value)
	// The same reference is written back, so block must change the value in place. Reassigning it
	// inside block is lost.
	valueHolder.release(value)
}
