/*
 * Holds the AppWebView that registers it as the JavaScript interface named android; it exposes no
 * methods.
 */
package com.fenlenor.ui

class JsBridge(private val appWebView: AppWebView) {}
