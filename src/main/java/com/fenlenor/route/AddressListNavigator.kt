package com.fenlenor.route

import android.content.Context
import com.sytador.ui.AddressMgrActivity

/**
 * 地址管理页面导航器
 */
object AddressListNavigator {
    private val activityClass: Class<AddressMgrActivity> = AddressMgrActivity::class.java

    fun open(context: Context) {
        // Flags -1 leave the intent's flags as they are; no result is awaited for this page.
        RouteRegistry.build("address/list")
            .withFlags(-1)
            .start(context)
    }
}
