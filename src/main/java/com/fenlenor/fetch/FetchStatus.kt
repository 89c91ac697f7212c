/*
 * Records one uri's latest fetch result: status holds one of the constants below, with value or
 * error filled by the event.
 */
package com.fenlenor.fetch

import com.fenlenor.option.Option

data class FetchStatus(
    val uri: String,
    val status: Int,
    val value: Option<Any>,
    val error: Option<Any>
) {
    // Values of [status]
    companion object {
        const val FETCHING = 1
        const val FETCH_END = 2
        const val FETCH_FAIL = 3
    }
}
