package com.fenlenor.database.update

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

public class UpdateSingle<T>(
        private val query: UpdateQuery<T>
) : SingleOnSubscribe<Int> {
    override fun subscribe(emitter: SingleEmitter<Int>) {
        try {
            // Exceptions from execute, including the unknown-column check, go to emitter.onError
            // instead of propagating; Errors are not caught.
            emitter.onSuccess(query.execute())
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
