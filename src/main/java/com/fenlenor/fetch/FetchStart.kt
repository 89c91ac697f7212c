/*
 * Event marking that a fetch of uri has begun.
 */
package com.fenlenor.fetch

data class FetchStart(val uri: String) : FetchEvent()
