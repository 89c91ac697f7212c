/*
 * Event marking that the fetch of uri finished with the given value.
 */
package com.fenlenor.fetch

import com.fenlenor.option.Option

data class FetchEnd(val uri: String, val value: Option<Any>) : FetchEvent()
