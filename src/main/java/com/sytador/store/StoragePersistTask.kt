/*
 * Encodes the storage list of a Storage snapshot and writes the bytes to the memory and disk
 * network caches under one key with one timestamp.
 */
package com.sytador.store

import com.sytador.helper.CacheManager
import com.sytador.protobuf.cooperation.CooperationStorageList
import com.sytador.protobuf.cooperation.`CooperationStorageList$Builder`
import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.SourceType
import okio.ByteString

internal class StoragePersistTask(private val storage: Storage) : Runnable {
    override fun run() {
        val key = CacheManager.buildCacheKey("cooperation.storage.list", "")
        val storageList = `CooperationStorageList$Builder`().storageList(storage.getCooperationStorages()).build().encode()
        // Both cache entries share this ByteString and the time from now, and differ only in
        // SourceType.
        val bytes = ByteString.of(storageList, 0, storageList.size)
        val now = System.currentTimeMillis()
        CacheManager.netCache.putToMemory(key, CacheResult(now, bytes, SourceType.MEMORY), false)
        CacheManager.netCache.putToDisk(key, CacheResult(now, bytes, SourceType.DISK), false)
    }
}
