/*
 * Packs the personal flag and member id into a new Bundle under the keys "personal" and
 * "memberID", wrapped as Request(Target(bundle)).
 */
package com.fenlenor.route

import android.os.Bundle

/**
 * The arguments of the Ping An member detail page ("user/account/pingAn/member/detail").
 */
object MemberDetailRoute {

    class Target(val arguments: Bundle)

    class Request(val target: Target)

    fun create(personal: Boolean, memberID: String): Request =
        Request(Target(Bundle().apply {
            /**
             * Stored as a real Boolean here, unlike the T or F text the cash routes put in their
             * urls.
             */
            putBoolean("personal", personal)
            putString("memberID", memberID)
        }))
}
