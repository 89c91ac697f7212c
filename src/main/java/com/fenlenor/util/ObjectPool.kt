/*
 * Reuses instances: acquire removes the oldest pooled item or builds a new one with the factory.
 * release resets an instance with the recycler and stores it only while the pool holds fewer than
 * capacity items.
 */
package com.fenlenor.util

open class ObjectPool<T>(
        private val capacity: Int,
        private val factory: () -> T,
        private val recycler: (T) -> Unit,
        private val containsCheck: (List<T>, T) -> Boolean = ListContainsCheck
) : ValueHolder<T> {

    private val mPool by lazy { ArrayList<T>(capacity) }

    override fun acquire(): T = when {
        mPool.isNotEmpty() -> {
            mPool.removeAt(0)
        }
        else -> {
            factory()
        }
    }

    override fun release(instance: T): Boolean {
        // Releasing an instance that is already pooled throws, so the same object cannot be pooled
        // twice.
        if (containsCheck(mPool, instance)) throw IllegalStateException("Already in the pool!")
        if (mPool.size < capacity) {
            recycler(instance)
            return mPool.add(instance)
        }
        return false
    }
}
