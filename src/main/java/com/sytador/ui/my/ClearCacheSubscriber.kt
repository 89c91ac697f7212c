package com.sytador.ui.my

import a.a.w
import a.a.y

import com.sytador.model.local.SP

class ClearCacheSubscriber(private val action: ClearCacheAction) : y<Unit> {
    override fun subscribe(emitter: w<Unit>) {
        action.activity.cacheDir.deleteRecursively()
        // externalCacheDir can be null; it is skipped then.
        action.activity.externalCacheDir?.deleteRecursively()
        SP.remove("lastUseStorageID")
        SP.remove("searchHistory")
        // Emits once after all deletes; a failed delete is not reported.
        emitter.a(Unit)
    }
}
