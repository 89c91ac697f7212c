/*
 * Stores cooperation storages keyed by id, with ids giving the list order and lastUseStorageID
 * defaulting to -1.
 */
package com.sytador.store

import com.sytador.protobuf.cooperation.CooperationStorage

data class Storage(
        internal val map: Map<Int, CooperationStorage> = mapOf(),
        val ids: List<Int> = listOf(),
        val lastUseStorageID: Int = -1
) {

    fun getCooperationStorage(storageID: Int): CooperationStorage? {
        return map[storageID]
    }

    fun getCooperationStorages(): List<CooperationStorage> {
        val list = arrayListOf<CooperationStorage>()
        // Ids missing from map are skipped, so the result can be shorter than ids, and a repeated
        // id adds its entry again.
        ids.forEach { id ->
            val s = map[id]
            if (s != null) {
                list.add(s)
            }
        }
        return list
    }
}
