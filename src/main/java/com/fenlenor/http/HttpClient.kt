/*
 * Keeps one process-wide OkHttpClient and base URL, hands both to each RequestBuilder made by
 * newRequest, and turns name-value pairs into a request body. Only configure changes the client or
 * base URL: it seeds a ClientConfig from the current state, runs the caller's block, then stores
 * the new URL and builds a replacement client. Builders created earlier keep the client and URL
 * they were given.
 */
package com.fenlenor.http

import okio.ByteString
import java.io.File
import java.net.URLConnection
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

object HttpClient {

    /**
     * Defaults: 3 s to connect, 5 s each for reads and writes.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(3,TimeUnit.SECONDS)
        .readTimeout(5,TimeUnit.SECONDS)
        .writeTimeout(5,TimeUnit.SECONDS)
        .build()
    private set

    private var baseUrl = ""


    fun newRequest() :RequestBuilder {
        return RequestBuilder(client,baseUrl)
    }


    fun buildBody(params: Collection<Pair<String,Any>>): RequestBody {
        //这一部分处理 请求参数中包含file或者body等多部分请求的情况
        if(params.any { it.second is File || it.second is RequestBody|| it.second is ByteArray || it.second is ByteString }) {
            return MultipartBody.Builder().setType(MultipartBody.FORM).also { f ->
                for((name,filename,param) in params.map {
                    when (val value = it.second) {
                        is File -> {
                            val fileName = value.name
                            // The content type is looked up from the file name in the JDK file
                            // name map, and falls back to application/octet-stream when the name
                            // is not recognised.
                            val contentType = URLConnection.getFileNameMap().getContentTypeFor(fileName)
                            Triple<String,String?,Any>(it.first,fileName, RequestBody.create(MediaType.parse(contentType?:"application/octet-stream"),value))
                        }
                        is ByteArray -> {
                            Triple<String,String?,Any>(it.first,null, RequestBody.create(MediaType.parse("application/octet-stream"),value))
                        }
                        is ByteString -> {
                            Triple<String,String?,Any>(it.first,null, RequestBody.create(MediaType.parse("application/octet-stream"),value))
                        }
                        else -> Triple<String,String?,Any>(it.first,null,it.second)
                    }
                }) {
                    if(param is RequestBody) {
                        when {
                            // A blank name adds the RequestBody with neither a name nor a filename.
                            name.isBlank() -> f.addPart(param)
                            else -> f.addFormDataPart(name,filename,param)
                        }
                    }else {
                        f.addFormDataPart(name,param.toString())
                    }
                }
            }.build()
        }
        // Otherwise every value goes through toString into a urlencoded form field, and an empty
        // list gives an empty form.
        return FormBody.Builder().also { f ->
            for((name,value) in params) {
                f.add(name,value.toString())
            }
        }.build()
    }


    fun configure(block:(ClientConfig)->Unit) {
        val config = ClientConfig(baseUrl,client.newBuilder())
        block(config)
        baseUrl = config.url
        // Both fields are assigned only after the block returns, so a block that throws leaves the
        // old client and URL in place.
        client = config.clientBuilder.build()
    }


}
