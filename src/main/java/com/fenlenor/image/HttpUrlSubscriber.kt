/*
 * Performs one blocking HTTP request per subscription using the loader's timeouts. It decodes the
 * body through BitmapDecoder and emits the drawable once, or reports the failure to the emitter.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL

internal class HttpUrlSubscriber (val loader: HttpUrlLoader, val uri: Uri, val width: Int, val height: Int, val config: Bitmap.Config): io.reactivex.ObservableOnSubscribe<Drawable>{
    override fun subscribe(em: io.reactivex.ObservableEmitter<Drawable>) {
        try{
            (URL(uri.toString())
                .openConnection() as HttpURLConnection)
                .apply {
                    connectTimeout = loader.connectTimeoutMs
                    readTimeout = loader.readTimeoutMs

                    connect()
                    val responseCode = responseCode
                    // Only status 200 is accepted; any other code, including other 2xx codes, is
                    // reported as an error. The return leaves subscribe itself, since the block
                    // passed to apply is inlined.
                    if (responseCode != 200) {
                        disconnect()
                        em.onError(IllegalStateException("responseCode $responseCode"))
                        return
                    }

                    //开始解码
                    val drawable = inputStream.use {
                        BitmapDecoder.decode(it, width, height, config)
                    }
                    disconnect()
                    em.onNext(drawable)
                    em.onComplete()
                }
        }catch (e: Exception) {
            // Connection, timeout and decode failures all reach em.onError here instead of propagating.
            em.onError(e)
        }
    }

}
