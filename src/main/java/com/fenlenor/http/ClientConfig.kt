/*
 * Mutable url and OkHttpClient builder handed to HttpClient.configure blocks.
 */
package com.fenlenor.http

import okhttp3.OkHttpClient

class ClientConfig(var url: String,val clientBuilder:OkHttpClient.Builder)
