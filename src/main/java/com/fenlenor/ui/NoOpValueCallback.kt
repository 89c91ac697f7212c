/*
 * Discards evaluateJavascript results for runJavascript, which has no use for them.
 */
package com.fenlenor.ui

import android.webkit.ValueCallback

internal object NoOpValueCallback : ValueCallback<String> {

    override fun onReceiveValue(value : String?) {

    }
}
