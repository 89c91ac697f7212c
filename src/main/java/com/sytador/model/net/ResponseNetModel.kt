/*
 * Response model that makes message and body public and adds sentAt and receivedAt fields, both
 * starting at 0.
 */
package com.sytador.model.net

/*
 * 响应报文数据Model
 */
class ResponseNetModel : NetModel() {
    companion object {}

    internal var sentAt: Long = (0L)
    internal var receivedAt: Long = (0L)
    // 响应状态码
    override var code: Short = (0).toShort()
    // 服务器返回信息
    public override var message: String = ("")
    public override var body: ByteArray = (EMPTY_BYTES)
}
