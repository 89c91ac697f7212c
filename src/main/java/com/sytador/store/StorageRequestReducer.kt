/*
 * Applies storage list, create, modify and delete responses to Storage state, keeping
 * lastUseStorageID pointing at an existing id when it changes the list, and queues each mutating
 * change for an asynchronous cache write.
 */
package com.sytador.store

import com.sytador.model.local.SP
import com.sytador.protobuf.common.ListInt
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.protobuf.cooperation.CooperationStorageList
import io.reactivex.schedulers.Schedulers

class StorageRequestReducer(method: Array<String>) : MethodFilteredReducer<Storage>(method) {
    override fun reduce(state: Storage, action: NetworkAction.ResponseAction): Storage {
        when (action.method) {
            "cooperation.storage.list" -> {
                val list = action.response as CooperationStorageList
                val storageList = list.storageList
                val map = storageList.associate { it.id to it }
                val ids = storageList.map(CooperationStorage::id)
                // Selection survives only if still listed, else first id, else -1; e.g. ids [5, 7]
                // with last 9 gives 5.
                return Storage(map, ids, if (ids.contains(state.lastUseStorageID)) state.lastUseStorageID else ids.firstOrNull() ?: -1)
            }
            "cooperation.storage.modify" -> {
                val request = action.request as CooperationStorage
                val newStorage = state.copy(map = state.map + (request.id to request))
                persistStorage(newStorage)
                return newStorage
            }
            "cooperation.storage.delete" -> {
                val request = action.request as ListInt
                // Deleted ids leave both ids and map; if the selected one went, the first
                // remaining id or -1 replaces it and is saved to preferences.
                val ids = state.ids.filter { id -> !request.list.contains(id) }
                val lastUseStorageId = if (ids.contains(state.lastUseStorageID)) state.lastUseStorageID else ids.firstOrNull() ?: -1
                if (lastUseStorageId != state.lastUseStorageID) {
                    SP.putInt("lastUseStorageID", lastUseStorageId)
                }
                val newStorage = Storage(state.map.filterKeys { id -> !request.list.contains(id) }, ids, lastUseStorageId)
                persistStorage(newStorage)
                return newStorage
            }
            "cooperation.storage.create" -> {
                val request = action.request as CooperationStorage
                val id = (action.response as SingleInt).value
                // The server-assigned id from the response is written into a copy of the request;
                // the new id becomes selected only when the old selection is not in ids, e.g. -1.
                val map = state.map + (id to request.newBuilder().id(id).build())
                val ids = state.ids + id
                val newStorage = Storage(map, ids, if (ids.contains(state.lastUseStorageID)) state.lastUseStorageID else id)
                persistStorage(newStorage)
                return newStorage
            }
        }
        return state
    }

    private fun persistStorage(state: Storage) {
        // The write runs on the io scheduler, after the reducer has returned.
        Schedulers.io().scheduleDirect(StoragePersistTask(state))
    }
}
