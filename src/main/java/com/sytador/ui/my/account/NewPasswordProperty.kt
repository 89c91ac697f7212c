/*
 * Exposes ChangePayPasswordFragment's newPassword; every read and write goes straight to the
 * fragment.
 */
package com.sytador.ui.my.account

class NewPasswordProperty(private val fragment: ChangePayPasswordFragment) {
    var newPassword: String
        get() = fragment.newPassword
        set(value) {
            fragment.newPassword = value
        }
}
