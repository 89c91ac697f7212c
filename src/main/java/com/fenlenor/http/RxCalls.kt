/*
 * Wraps a Call as a Single: subscribing enqueues it, a response emits success, an IOException
 * emits an error, and disposal cancels it.
 */
package com.fenlenor.http

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

fun Call.toSingle(): Single<Response> {
    val call = this
    return Single.create(SingleOnSubscribe<Response> { emitter ->
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                emitter.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // The response is passed on unclosed, so the subscriber owns it and must close its
                // body.
                emitter.onSuccess(response)
            }

        })
        // On disposal, call.cancel() runs unless call.isCanceled() returns true.
        emitter.setCancellable(io.reactivex.functions.Cancellable {
            when {
                call.isCanceled() -> null
                else -> call.cancel()
            }
        })
    })
}
