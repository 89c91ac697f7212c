/*
 * Unpacks the (RequestNetModel, request UID) pair emitted by RequestSource and passes both, with
 * the method name, to NetManager.realPost, returning its result.
 */
package com.sytador.model.net

import io.reactivex.functions.Function

/**
 * 真正发送网络请求
 */
internal class PairRequestMapper<T, R>(private val method: String) : Function<T, R> {
    override fun apply(t: T & Any): R {
        val requestNetModelStringPair = t as Pair<*, *>
        val requestNetModel = requestNetModelStringPair.first as RequestNetModel
        val requestUID = requestNetModelStringPair.second as String
        return NetManager.realPost(method, requestNetModel, requestUID) as R
    }
}
