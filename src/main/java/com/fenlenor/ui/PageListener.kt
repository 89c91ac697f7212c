/*
 * Callbacks for a page load starting, finishing or failing, each given the URL.
 */
package com.fenlenor.ui

interface PageListener {
    fun onPageError (url: String, errorCode: Int, description: String)
    fun onPageStarted (url: String)
    fun onPageFinished (url: String)
}
