/*
 * Builds the storage-state reducer by passing the selection reducer and the network response
 * reducer, limited to four storage methods, to chain.
 */
package com.sytador.store

import com.fenlenor.fetch.chain

object StorageReducers {
    private val storageListReducer = StorageRequestReducer(
            arrayOf("cooperation.storage.list", "cooperation.storage.create", "cooperation.storage.modify", "cooperation.storage.delete")
    )

    private val selectedStorageReducer: (Storage, Any?) -> Storage = SelectedStorageReducer()

    val reducer: (Storage, Any?) -> Storage = chain(selectedStorageReducer, storageListReducer)
}
