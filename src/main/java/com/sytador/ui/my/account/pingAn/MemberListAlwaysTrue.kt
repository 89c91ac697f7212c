/*
 * Function object taking no arguments whose invoke always returns true.
 */
package com.sytador.ui.my.account.pingAn

object MemberListAlwaysTrue : kotlin.jvm.functions.Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }

}
