package com.fenlenor.image

import a.a.m
import a.a.n
import android.graphics.Bitmap
import android.net.Uri
import com.fenlenor.util.AppContext

internal class ContentStreamSource(val uri:Uri, val width:Int,val height:Int,val config:Bitmap.Config):n<android.graphics.drawable.Drawable> {
    override fun subscribe(emitter: m<android.graphics.drawable.Drawable>) {
        
        try {

            // openInputStream can return null, and the !! turns that into an exception that the
            // catch passes to emitter.a. use closes the stream even if decoding throws.
            AppContext.application.contentResolver.openInputStream(uri)!!.use {
                BitmapDecoder.decode(it, width,height,config)
            }.run {
                emitter.a(this)
                emitter.s_()
            }

        } catch (e: Exception) {

            emitter.a(e)
        }
    }
}
