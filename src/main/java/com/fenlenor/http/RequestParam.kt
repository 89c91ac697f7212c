package com.fenlenor.http

/**
 * A null name marks an unnamed part, and its value must then be ax or an.
 */
data class RequestParam(val name:String?,val fileName:String?,val value:Any?)
