package com.fenlenor.http

import okhttp3.ao
import okhttp3.ax

/**
 * Captures client and baseUrl when created, so later HttpClient.configure calls leave it
 * unchanged.
 */
class RequestBuilder(private val client:ao, private val baseUrl:String) {
    internal var url = baseUrl
    internal val count = 1
    internal val headers = mutableMapOf<String,String>()
    val formParams = mutableListOf<Pair<String,Any>>()
    var body:ax? = null
    var call:okhttp3.e? = null
    var start:Long = 0
    var end:Long = 0
    var duration:Long = 0

    fun addHeader(name:String,value:String):RequestBuilder {
        headers[name] = value
        return this
    }


}
