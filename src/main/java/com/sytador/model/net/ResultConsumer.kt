/*
 * Consumer that hands every request result to NetManager.applyAuthAndSettings.
 */
package com.sytador.model.net

import io.reactivex.functions.Consumer

/**
 * 处理请求结果
 */
internal class ResultConsumer<T>(val method: String) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(response: Any) {
        NetManager.applyAuthAndSettings(response)
    }
}
