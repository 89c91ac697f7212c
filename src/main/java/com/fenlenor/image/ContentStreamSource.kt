package com.fenlenor.image

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import android.graphics.Bitmap
import android.net.Uri
import com.fenlenor.util.AppContext

internal class ContentStreamSource(val uri:Uri, val width:Int,val height:Int,val config:Bitmap.Config):ObservableOnSubscribe<android.graphics.drawable.Drawable> {
    override fun subscribe(emitter: ObservableEmitter<android.graphics.drawable.Drawable>) {
        
        try {

            // openInputStream can return null, and the !! turns that into an exception that the
            // catch passes to emitter.onError. use closes the stream even if decoding throws.
            AppContext.getApplication().contentResolver.openInputStream(uri)!!.use {
                BitmapDecoder.decode(it, width,height,config)
            }.run {
                emitter.onNext(this)
                emitter.onComplete()
            }

        } catch (e: Exception) {

            emitter.onError(e)
        }
    }
}
