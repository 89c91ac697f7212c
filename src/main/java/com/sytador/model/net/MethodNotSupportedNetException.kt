/*
 * Network exception whose message is the method name.
 */
package com.sytador.model.net

internal class MethodNotSupportedNetException(method: String) : NetManager.NetException(method, null)
