/*
 * Rebuilds the relative cash-in page url on each url() call; create only calls the constructor.
 */
package com.fenlenor.route

import android.net.Uri

/**
 * The url of a Ping An member's cash-in page, for FragmentTask.navigateToName.
 */
object MemberCashInRoute {

    /**
     * Uri.encode percent-escapes memberID, so an id containing & or = cannot add query fields;
     * personal becomes T or F.
     */
    class Request(private val memberID: String, private val personal: Boolean) {
        // For example "user/account/pingAn/member/cashIn?memberID=42&personal=T".
        fun url(): String =
            "user/account/pingAn/member/cashIn?memberID=" + Uri.encode(memberID) + "&personal=" + if (personal) "T" else "F"
    }

    fun create(memberID: String, personal: Boolean): Request = Request(memberID, personal)
}
