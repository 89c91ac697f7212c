/*
 * An Android LruCache whose entry sizes come from the given weigher function.
 */
package com.fenlenor.cache

import android.util.LruCache

class SizedLruCache<T>(private val weigher: (T) -> Int,
                       private val maxSize: Int) :
        LruCache<String, T>(maxSize) {

    override fun sizeOf(key: String, value: T): Int {
        return weigher(value)
    }
}
