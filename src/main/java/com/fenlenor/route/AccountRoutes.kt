/*
 * Holds the AccountFragment class reference and defines no route builders.
 */
package com.fenlenor.route

import com.sytador.ui.my.account.AccountFragment

object AccountRoutes {
    private val fragmentClass = AccountFragment::class.java
}
