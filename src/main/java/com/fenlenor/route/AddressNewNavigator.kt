package com.fenlenor.route

import android.content.Context
import com.sytador.ui.AddressNewEditActivity

/**
 * 新增地址页面导航器
 */
object AddressNewNavigator {
    private val activityClass: Class<AddressNewEditActivity> = AddressNewEditActivity::class.java

    fun open(context: Context) {
        // Flags -1 leave the intent's flags as they are; the page is opened without waiting for a result.
        RouteRegistry.build("address/new")
            .withFlags(-1)
            .start(context)
    }
}
