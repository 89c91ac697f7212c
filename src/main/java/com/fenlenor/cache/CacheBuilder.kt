/*
 * Collects memory, disk, serializer and scheduler settings through chained setters that each
 * return the same builder, then turns them into a TwoLevelCache in build(). The memory level is an
 * LRU cache limited by memoryCacheSize, and it weighs each CacheResult through a BuilderWeigher
 * that reads this builder's weigher when invoked. The disk level needs a directory, a positive
 * size and a serializer; if any is missing, a NoOpCache takes its place.
 */
package com.fenlenor.cache

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.roundToInt

class CacheBuilder<T> {
    /**
     * Defaults to 20% of the JVM's maximum heap, counted in weigher units; e.g. a 256 MiB maximum
     * heap gives about 53.7 million.
     */
    private var memoryCacheSize: Int = (Runtime.getRuntime().maxMemory() * 0.2f).roundToInt()
    internal var weigher: (T) -> Int = DefaultWeigher

    // Disk cache requires a directory and size.
    private var cacheDir: File? = null
    /**
     * 20 MiB by default.
     */
    private var diskCacheSize: Long = 20L * 1024 * 1024

    private var serializer: Serializer<T>? = null

    private var scheduler: Scheduler = Schedulers.io()

    /**
     * Gives up to 20% of the maximum amount of memory to the cache.
     */
    fun setDefaultMemorySize(): CacheBuilder<T> {
        memoryCacheSize = (Runtime.getRuntime().maxMemory() * 0.2f).roundToInt()
        return this
    }

    fun setDiskCacheSize(size: Long): CacheBuilder<T> {
        diskCacheSize = size
        return this
    }

    fun setSerializer(serializer: Serializer<T>): CacheBuilder<T> {
        this.serializer = serializer
        return this
    }

    /**
     * Creates missing directories first, then throws IllegalArgumentException if the path still
     * isn't a directory, e.g. when it names an existing file.
     */
    fun setCacheDir(cacheDir: File): CacheBuilder<T> {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        if (!cacheDir.isDirectory) {
            throw IllegalArgumentException("必须指向目录")
        }
        this.cacheDir = cacheDir
        return this
    }

    fun setWeigher(weigher: (T) -> Int): CacheBuilder<T> {
        this.weigher = weigher
        return this
    }

    fun build(): TwoLevelCache<T> {
        val memoryCache: Cache<CacheResult<T>>

        // A size of zero or below turns the memory level into a NoOpCache.
        if (memoryCacheSize > 0) {
            memoryCache = LruMemoryCache(memoryCacheSize, BuilderWeigher(this))
        } else {
            memoryCache = NoOpCache()
        }

        // Create the disk cache if possible.
        val diskCache: Cache<CacheResult<T>>
        // Copied into a local val so the null check below smart-casts it for the DiskCache call.
        val cacheDir = cacheDir
        if (cacheDir == null || diskCacheSize <= 0 || serializer == null) {
            diskCache = NoOpCache()
        } else {
            diskCache = DiskCache(cacheDir, diskCacheSize, CacheResultSerializer(serializer!!))
        }

        return TwoLevelCache(memoryCache, diskCache, scheduler)
    }
}
