package com.fenlenor.database.update

import a.a.w
import a.a.y

public class UpdateSingle<T>(
        private val query: UpdateQuery<T>
) : y<Int> {
    override fun subscribe(emitter: w<Int>) {
        try {
            // Exceptions from execute, including the unknown-column check, go to emitter.a instead
            // of propagating; Errors are not caught.
            emitter.a(query.execute())
        } catch (e: Exception) {
            emitter.a(e)
        }
    }
}
