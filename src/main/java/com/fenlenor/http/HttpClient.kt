package com.fenlenor.http

import b.j
import java.io.File
import java.net.URLConnection
import java.util.concurrent.TimeUnit
import okhttp3.ac
import okhttp3.ak
import okhttp3.am
import okhttp3.ao
import okhttp3.aq
import okhttp3.ax

object HttpClient {

    var client: ao = aq()
        .a(3,TimeUnit.SECONDS)
        .b(5,TimeUnit.SECONDS)
        .c(5,TimeUnit.SECONDS)
        .a()
    /**
     * Only configure replaces client after initialization.
     */
    private set

    private var baseUrl = ""


    fun newRequest() :RequestBuilder {
        // Passes the current client and baseUrl, so a later configure does not affect this
        // builder.
        return RequestBuilder(client,baseUrl)
    }


    fun buildBody(params: Collection<Pair<String,Any>>): ax {
        //这一部分处理 请求参数中包含file或者body等多部分请求的情况
        if(params.any { it.second is File || it.second is ax|| it.second is ByteArray || it.second is j }) {
            // One file-like value switches every param to multipart, and the other values become
            // text parts via toString.
            return am().also { f ->
                for((name,filename,param) in params.map {
                    when (val value = it.second) {
                        is File -> {
                            val fileName = value.name
                            // The type is guessed from the file name, and unknown names fall back
                            // to application/octet-stream.
                            val contentType = URLConnection.getFileNameMap().getContentTypeFor(fileName)
                            Triple<String,String?,Any>(it.first,fileName, ax.a(ak.b(contentType?:"application/octet-stream"),value))
                        }
                        is ByteArray -> {
                            Triple<String,String?,Any>(it.first,null, ax.a(ak.b("application/octet-stream"),value))
                        }
                        is j -> {
                            Triple<String,String?,Any>(it.first,null, ax.a(ak.b("application/octet-stream"),value))
                        }
                        else -> Triple<String,String?,Any>(it.first,null,it.second)
                    }
                }) {
                    if(param is ax) {
                        when {
                            // A blank name adds the ax with neither a name nor a filename.
                            name.isBlank() -> f.a(param)
                            else -> f.a(name,filename,param)
                        }
                    }else {
                        f.a(name,param.toString())
                    }
                }
            }.a()
        }
        // Form path: every value is stringified with toString, and empty params give an empty
        // form.
        return ac().also { f ->
            for((name,value) in params) {
                f.b(name,value.toString())
            }
        }.a()
    }


    fun configure(block:(ClientConfig)->Unit) {
        val config = ClientConfig(baseUrl,client.d())
        // If block throws, baseUrl and client keep their old values.
        block(config)
        baseUrl = config.url
        client = config.clientBuilder.a()
    }


}
