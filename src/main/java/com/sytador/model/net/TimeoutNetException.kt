package com.sytador.model.net

/**
 * 超时异常
 */
internal class TimeoutNetException(msg: String, e: Throwable) : NetManager.NetException(msg, e)
