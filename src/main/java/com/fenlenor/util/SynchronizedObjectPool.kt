/*
 * ObjectPool variant that locks on the pool instance around acquire and release, so concurrent
 * threads never change the pool list at the same time.
 */
package com.fenlenor.util

class SynchronizedObjectPool<T>(capacity: Int,
                                factory: () -> T,
                                recycler: (T) -> Unit
) : ObjectPool<T>(capacity, factory, recycler, ListContainsCheck) {
    override fun acquire() = synchronized(this) { super.acquire() }
    override fun release(instance: T) = synchronized(this) { super.release(instance) }
}
