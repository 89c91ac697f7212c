/*
 * Holds one AccountReducer instance, created once, and returns that same instance to every caller.
 */
package com.sytador.store

object AccountReducers {
    private val accountReducer: (Account, Any?) -> Account = AccountReducer()

    fun getAccountReducer() = accountReducer
}
