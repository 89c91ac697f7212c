/*
 * Event marking that the fetch of uri failed with the given error.
 */
package com.fenlenor.fetch

import com.fenlenor.option.Option

data class FetchFail(val uri: String, val error: Option<Any>) : FetchEvent()
