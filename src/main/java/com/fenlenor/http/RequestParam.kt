package com.fenlenor.http

/**
 * A null name marks an unnamed part, and its value must then be RequestBody or MultipartBody.Part.
 */
data class RequestParam(val name:String?,val fileName:String?,val value:Any?)
