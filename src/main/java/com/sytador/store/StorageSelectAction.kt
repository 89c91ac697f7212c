/*
 * Carries the storage id that SelectedStorageReducer records and persists.
 */
package com.sytador.store

data class StorageSelectAction(val id: Int)
