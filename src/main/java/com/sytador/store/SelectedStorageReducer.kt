/*
 * Tracks the selected storage id and mirrors it in shared preferences under lastUseStorageID, with
 * -1 meaning none.
 */
package com.sytador.store

import com.sytador.model.local.SP

class SelectedStorageReducer() : (Storage, Any?) -> Storage {
    override fun invoke(state: Storage, action: Any?): Storage {
        return when (action) {
            is StateInitAction -> {
                // Only an unset id (-1) is loaded from preferences, so init never overwrites a
                // selection already in state.
                if (state.lastUseStorageID != -1) {
                    return state
                }
                state.copy(lastUseStorageID = SP.getSharedPreferences().getInt("lastUseStorageID", -1))
            }
            is StorageSelectAction -> {
                if (state.lastUseStorageID == action.id) {
                    return state
                }
                SP.putInt("lastUseStorageID", action.id)
                state.copy(lastUseStorageID = action.id)
            }
            else -> state
        }
    }
}
