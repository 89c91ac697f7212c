package com.fenlenor.route

import android.content.Context
import com.sytador.ui.AddressMgrActivity

/**
 * 地址管理页面导航器
 */
object AddressListNavigator {
    private val activityClass: Class<AddressMgrActivity> = AddressMgrActivity::class.java

    fun open(context: Context) {
        // -1 is passed as the request code, so no result is awaited for this page.
        Router2.route("address/list")
            .requestCode(-1)
            .start(context)
    }
}
