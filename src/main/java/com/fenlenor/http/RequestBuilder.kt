/*
 * Per-request state: the client and base URL captured at creation, url starting at baseUrl,
 * headers, params, body and timing fields.
 */
package com.fenlenor.http

import okhttp3.OkHttpClient
import okhttp3.RequestBody

class RequestBuilder(private val client:OkHttpClient, private val baseUrl:String) {
    internal var url = baseUrl
    internal val count = 1
    internal val headers = mutableMapOf<String,String>()
    val formParams = mutableListOf<Pair<String,Any>>()
    var body:RequestBody? = null
    var call:okhttp3.Call? = null
    var start:Long = 0
    var end:Long = 0
    var duration:Long = 0

    /**
     * Replaces any earlier value for the same name and returns this for chaining.
     */
    fun addHeader(name:String,value:String):RequestBuilder {
        headers[name] = value
        return this
    }


}
