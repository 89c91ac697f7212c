/*
 * Rewrites each request before it continues down the chain. intercept applies the queued header
 * edits in triples. It then extracts params from the query string for GET, or from the form,
 * multipart or other body. mergeParams applies the queued edits in pairs to that list.
 * buildRequest writes the result back, as the query for GET or as a rebuilt form or multipart body
 * for other methods. Neither edit list is cleared, so the same edits apply to every request.
 */
package com.fenlenor.http

import okio.ByteString
import java.io.File
import java.io.IOException
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class RequestInterceptor : Interceptor {

    companion object Marker

    /**
     * Entries are (kind, name, value): kind 1 calls f.removeAll(name), kind 2 calls f.add(name, value),
     * applied in insertion order.
     */
    private val triples = ArrayList<Triple<Int,String,String>>()

    /**
     * Despite the name, the entry goes to headersBuilder in intercept(chain), not to the request params.
     */
    fun addField(name:String,value:String):RequestInterceptor {
        // Appends rather than replaces, so two calls with one name send both values, alongside any
        // header of that name already on the request.
        triples.add(Triple(2,name,value))
        return this
    }

    /**
     * Param edits read by mergeParams in order: kind 1 removes by the param's name, and any other
     * kind appends the param when it is not null.
     */
    private val pairs = ArrayList<Pair<Int,RequestParam?>>()

    private fun mergeParams(list:List<RequestParam>):List<RequestParam> {
        val result = ArrayList<RequestParam>(list)
        for(item in pairs) { // 1 remove 2 add
            if(item.first==1) {
                // Removal compares names only. Example: [(a,"1"), (b,"2")] with edits [(1,a),
                // (2,(c,"3"))] becomes [(b,"2"), (c,"3")]. A kind-1 edit with a null param removes
                // every unnamed param.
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



    private fun buildRequest(request:Request,headers:Headers,params:List<RequestParam>):Request {
        return request.newBuilder().also { builder ->
            builder.headers(headers)
            // Every existing query parameter is dropped and only named String params are written
            // back, so File or RequestBody params never reach the URL. For example, ?a=1&b comes
            // back as ?a=1&b=.
            if(request.method()=="GET") {
                val url = request.url()
                val urlBuilder = url.newBuilder()
                (0 until url.querySize()).forEach { i ->
                    urlBuilder.removeAllQueryParameters(url.queryParameterName(i))
                }
                params.forEach {
                    if(it.name!=null && it.value is String) {
                        urlBuilder.addQueryParameter(it.name,it.value)
                    }
                }
                builder.url(urlBuilder.build())
            }else {
                // The method is kept, and the body is rebuilt from params, or left empty when
                // none remain (null only when the request had no body).
                builder.method(request.method(),when {
                    params.isEmpty() -> request.body()?.let { buildFormBody(params) }
                    params.size == 1 -> params[0].let { first ->
                        when {
                            // A lone param with no name and no file name whose value is a RequestBody is
                            // reused unchanged as the body.
                            first.name == null && first.fileName == null && first.value is RequestBody -> first.value
                            else -> when {
                                // One named String param becomes a form body, and one param of any
                                // other shape goes to multipart.
                                params.all { it.name!=null && it.value is String } -> buildFormBody(params)
                                else -> buildMultipartBody(params)
                            }
                        }
                    }
                    else -> when {
                        // Example: (a,"1") and (b,"2") give a form body, while any File, RequestBody or
                        // unnamed value forces multipart.
                        params.all { it.name!=null && it.value is String } -> buildFormBody(params)
                        else -> buildMultipartBody(params)
                    }
                })
            }
        }.build()
    }


    /**
     * Params are mapped by value type. A named param of any other type, including null, adds
     * nothing. An unnamed param that is neither a RequestBody nor a Part throws before the request
     * is sent.
     */
    private fun buildMultipartBody(list: List<RequestParam>): MultipartBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM).also { f ->
            for(param in list) {
                val name = param.name
                val fileName = param.fileName
                val value = param.value
                when {
                    name!=null -> when(value) {
                        is String -> f.addFormDataPart(name,value)
                        is RequestBody -> f.addFormDataPart(name,fileName,value)
                        is MultipartBody.Part -> f.addPart(value)
                        is File -> {
                            // The File's own name is used when no file name was given, and it also
                            // drives the content-type lookup.
                            val finalFileName = fileName?:value.name
                            val contentType = URLConnection.getFileNameMap()
                                .getContentTypeFor(finalFileName)?:"application/octet-stream"
                            f.addFormDataPart(name,finalFileName, RequestBody.create(MediaType.parse(contentType),value))
                        }
                        is ByteArray -> {
                            val contentType = "application/octet-stream"
                            // Raw bytes are sent as application/octet-stream with whatever file
                            // name the param carries, possibly none.
                            f.addFormDataPart(name,fileName, RequestBody.create(MediaType.parse(contentType),value))
                        }
                        is ByteString -> {
                            val contentType = "application/octet-stream"
                            f.addFormDataPart(name,fileName, RequestBody.create(MediaType.parse(contentType),value))
                        }
                        else -> {}
                    }
                    // Unnamed params: only RequestBody or MultipartBody.Part are accepted, and they are added without a
                    // name.
                    value is RequestBody -> {
                        f.addPart(value)
                    }
                    value is MultipartBody.Part -> f.addPart(value)
                    else -> {
                        throw IllegalArgumentException("name = null, value is not RequestBody or MultipartBody.Part")
                    }
                }
            }
        }.build()
    }

    /**
     * Keeps only named String values. buildRequest passes all-String lists, except an empty list,
     * which yields an empty form.
     */
    private fun buildFormBody(list: List<RequestParam>): FormBody {
        return FormBody.Builder().also { f ->
            for(param in list) {
                if(param.name!=null) {
                    when(param.value) {
                        is String -> f.add(param.name,param.value)
                    }
                }
            }
        }.build()
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headersBuilder = request.headers().newBuilder().also { f ->
            triples.forEach {
                when(it.first) {
                    1 -> f.removeAll(it.second)
                    2 -> f.add(it.second,it.third)
                }
            }
        }.build()
        val params = ArrayList<RequestParam>().also { f ->
            if(request.method()=="GET") {
                val url = request.url()
                (0 until url.querySize()).forEach { i ->
                    val value = when(val p = url.queryParameterValue(i)) {
                        null -> ""
                        else -> p
                    }
                    f.add(RequestParam(url.queryParameterName(i),null,value))
                }
            }else {
                val requestBody = request.body()
                when {
                    // With no body there are no params, so buildRequest keeps the body null unless
                    // a queued edit adds one.
                    requestBody==null -> f.clear()
                    requestBody is FormBody -> (0 until requestBody.size()).forEach { i->
                        f.add(RequestParam(requestBody.name(i),null,requestBody.value(i)))
                    }
                    requestBody is MultipartBody -> {
                        // Both patterns need the start of the header or a semicolon before the
                        // key, which keeps name= from matching inside filename=. Example:
                        // form-data; name="f"; filename="a.txt" yields name f and file name a.txt.
                        // A part without Content-Disposition stays unnamed.
                        val nameRegex = Regex("""(?:^|;)\s*name="?([^";]*)"?""")
                        val fileNameRegex = Regex("""(?:^|;)\s*filename="?([^";]*)"?""")
                        requestBody.parts().forEach {
                            var name:String? = null
                            var fileName:String? = null
                            it.headers()?.get("Content-Disposition")?.also { content ->
                                name = nameRegex.find(content)?.groups?.get(1)?.value
                                fileName = fileNameRegex.find(content)?.groups?.get(1)?.value
                            }
                            f.add(RequestParam(name,fileName,it.body()))
                        }
                    }
                    else -> f.add(RequestParam(null,null,requestBody))
                }
            }
        }
        return chain.proceed(buildRequest(request,headersBuilder,mergeParams(params)))
    }


}
