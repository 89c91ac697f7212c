package com.sytador.model.net

/**
 * 带消息提示的异常
 */
internal class MessageNetException(msg: String) : NetManager.NetException(msg, null)
