/*
 * Runs on the IO scheduler chosen by ClearCacheAction. It deletes both cache directories
 * recursively and removes two SP keys, then emits one success; the deletion results are ignored.
 */
package com.sytador.ui.my

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import com.sytador.model.local.SP

class ClearCacheSubscriber(private val action: ClearCacheAction) : SingleOnSubscribe<Unit> {
    override fun subscribe(emitter: SingleEmitter<Unit>) {
        action.activity.cacheDir.deleteRecursively()
        action.activity.externalCacheDir?.deleteRecursively()
        SP.remove("lastUseStorageID")
        SP.remove("searchHistory")
        emitter.onSuccess(Unit)
    }
}
