/*
 * Exposes ChangePayPasswordFragment's oldPassword; every read and write goes straight to the
 * fragment.
 */
package com.sytador.ui.my.account

class OldPasswordProperty(private val fragment: ChangePayPasswordFragment) {
    var oldPassword: String
        get() = fragment.oldPassword
        set(value) {
            fragment.oldPassword = value
        }
}
