/*
 * Same shape as the cash-in route but for the cash-out path; create only calls the constructor and
 * url() rebuilds the string each time.
 */
package com.fenlenor.route

import android.net.Uri

/**
 * The url of a Ping An member's cash-out page, for FragmentTask.navigateToName.
 */
object MemberCashOutRoute {

    /**
     * memberID is escaped by Uri.encode, so an id holding & or = stays one query value.
     */
    class Request(private val memberID: String, private val personal: Boolean) {
        // For example "user/account/pingAn/member/cashOut?memberID=42&personal=T".
        fun url(): String =
            "user/account/pingAn/member/cashOut?memberID=" + Uri.encode(memberID) + "&personal=" + if (personal) "T" else "F"
    }

    fun create(memberID: String, personal: Boolean): Request = Request(memberID, personal)
}
