package com.sytador.model.net

/**
 * 包装未知错误的异常
 */
internal class UnknownNetException(cause: Throwable) : NetManager.NetException("", cause)
