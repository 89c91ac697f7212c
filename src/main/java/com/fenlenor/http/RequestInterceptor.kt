package com.fenlenor.http

import b.j
import java.io.File
import java.io.IOException
import java.net.URLConnection
import okhttp3.ab
import okhttp3.ac
import okhttp3.ae
import okhttp3.ai
import okhttp3.aj
import okhttp3.ak
import okhttp3.al
import okhttp3.am
import okhttp3.an
import okhttp3.av
import okhttp3.ax
import okhttp3.bb

class RequestInterceptor : ai {

    companion object Marker

    /**
     * Entries are (kind, name, value): kind 1 calls f.a(name), kind 2 calls f.a(name, value),
     * applied in insertion order.
     */
    private val triples = ArrayList<Triple<Int,String,String>>()

    /**
     * Despite the name, the entry goes to headersBuilder in a(chain), not to the request params.
     */
    fun addField(name:String,value:String):RequestInterceptor {
        triples.add(Triple(2,name,value))
        return this
    }

    private val pairs = ArrayList<Pair<Int,RequestParam?>>()

    private fun mergeParams(list:List<RequestParam>):List<RequestParam> {
        // This is a copy, so the caller's list is not modified.
        val result = ArrayList<RequestParam>(list)
        // Entries apply in order: kind 1 drops every param with that name, null names included,
        // and other kinds append a non-null param.
        for(item in pairs) { // 1 remove 2 add
            if(item.first==1) {
                result.removeAll {
                    it.name==item.second?.name
                }
            }else {
                val param = item.second
                if(param!=null) {
                    result.add(param)
                }
            }
        }
        return result
    }



    private fun buildRequest(request:av,headers:ae,params:List<RequestParam>):av {
        return request.e().also { builder ->
            builder.a(headers)
            // GET params go into the query, and only named String values survive.
            if(request.b()=="GET") {
                val url = request.a()
                val urlBuilder = url.j()
                (0 until url.h()).forEach { i ->
                    urlBuilder.b(url.a(i))
                }
                params.forEach {
                    if(it.name!=null && it.value is String) {
                        urlBuilder.a(it.name,it.value)
                    }
                }
                builder.a(urlBuilder.b())
            }else {
                // The method is kept, and the body is rebuilt from params, or set to null when
                // none remain.
                builder.a(request.b(),when {
                    params.isEmpty() -> null
                    params.size == 1 -> params[0].let { first ->
                        when {
                            // A lone param with no name and no file name whose value is an ax is
                            // reused unchanged as the body.
                            first.name == null && first.fileName == null && first.value is ax -> first.value
                            else -> when {
                                params.all { it.name!=null && it.value is String } -> buildFormBody(params)
                                else -> buildMultipartBody(params)
                            }
                        }
                    }
                    else -> when {
                        // Example: (a,"1") and (b,"2") give a form body, while any File, ax or
                        // unnamed value forces multipart.
                        params.all { it.name!=null && it.value is String } -> buildFormBody(params)
                        else -> buildMultipartBody(params)
                    }
                })
            }
        }.c()
    }


    private fun buildMultipartBody(list: List<RequestParam>): al {
        return am().also { f ->
            for(param in list) {
                val name = param.name
                val fileName = param.fileName
                val value = param.value
                when {
                    name!=null -> when(value) {
                        is String -> f.a(name,value)
                        is ax -> f.a(name,fileName,value)
                        is an -> f.a(value)
                        is File -> {
                            // An explicit fileName wins over the file's own name, and unknown
                            // types use application/octet-stream.
                            val finalFileName = fileName?:value.name
                            val contentType = URLConnection.getFileNameMap()
                                .getContentTypeFor(finalFileName)?:"application/octet-stream"
                            f.a(name,finalFileName, ax.a(ak.b(contentType),value))
                        }
                        is ByteArray -> {
                            val contentType = "application/octet-stream"
                            f.a(name,fileName, ax.a(ak.b(contentType),value))
                        }
                        is j -> {
                            val contentType = "application/octet-stream"
                            f.a(name,fileName, ax.a(ak.b(contentType),value))
                        }
                        else -> {}
                    }
                    // Unnamed params: only ax or an are accepted, and they are added without a
                    // name.
                    value is ax -> {
                        f.a(value)
                    }
                    value is an -> f.a(value)
                    else -> {
                        throw IllegalArgumentException("name = null, value is not RequestBody or MultipartBody.Part")
                    }
                }
            }
        }.a()
    }

    private fun buildFormBody(list: List<RequestParam>): ab {
        return ac().also { f ->
            for(param in list) {
                if(param.name!=null) {
                    // Non-String values are dropped; callers only pass lists whose params are all
                    // named Strings.
                    when(param.value) {
                        is String -> f.a(param.name,param.value)
                    }
                }
            }
        }.a()
    }


    @Throws(IOException::class)
    override fun a(chain: aj): bb {
        val request = chain.a()
        val headersBuilder = request.c().a().also { f ->
            triples.forEach {
                when(it.first) {
                    1 -> f.a(it.second)
                    2 -> f.a(it.second,it.third)
                }
            }
        }.a()
        val params = ArrayList<RequestParam>().also { f ->
            if(request.b()=="GET") {
                val url = request.a()
                url.i().forEach {
                    // Null query values become empty strings so they pass the String check in
                    // buildRequest.
                    val value = when(val p = url.c(it)) {
                        null -> ""
                        else -> p
                    }
                    f.add(RequestParam(it,null,value))
                }
            }else {
                val requestBody = request.d()
                when {
                    // No body leaves params empty, so buildRequest sets a null body.
                    requestBody==null -> f.clear()
                    requestBody is ab -> (0 until requestBody.a()).forEach { i->
                        f.add(RequestParam(requestBody.a(i),null,requestBody.b(i)))
                    }
                    requestBody is al -> {
                        val nameRegex = Regex(""".+name=([^;]+);?""")
                        val fileNameRegex = Regex(""".+filename=([^;]+)""")
                        requestBody.a().forEach {
                            var name:String? = null
                            var fileName:String? = null
                            // Without a Content-Disposition header, name and fileName stay null.
                            it.a()?.a("Content-Disposition")?.also { content ->
                                name = nameRegex.find(content)?.groups?.get(1)?.value
                                fileName = fileNameRegex.find(content)?.groups?.get(1)?.value
                            }
                            f.add(RequestParam(name,fileName,it.b()))
                        }
                    }
                    else -> f.add(RequestParam(null,null,requestBody))
                }
            }
        }
        // Params are merged before rebuilding, so pairs entries act on both query and body params.
        return chain.a(buildRequest(request,headersBuilder,mergeParams(params)))
    }


}
