/*
 * Predicate that passes only integers greater than zero.
 */
package com.sytador.ui.my.account.pingAn

import io.reactivex.functions.Predicate

object MemberListPositiveCountFilter : Predicate<Int> {
    override fun test(t: Int): Boolean {
        return t > 0
    }
}
