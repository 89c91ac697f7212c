/*
 * Sealed base for network models, holding a sequence number, message text, a short status code and
 * a body that defaults to the shared empty array.
 */
package com.sytador.model.net

/*
 * 网络请求和响应模型
 */
sealed class NetModel {
    companion object {
        // 空byte[]
        internal val EMPTY_BYTES = ByteArray(0)
    }

    internal var seqNo = 0

    // 返回提示信息
    protected open var message: String = ""

    // 错误码/状态码
    protected open var code: Short = 0

    // Body报文
    protected open var body: ByteArray = EMPTY_BYTES
}
