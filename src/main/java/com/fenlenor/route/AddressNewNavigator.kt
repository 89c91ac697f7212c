package com.fenlenor.route

import android.content.Context
import com.sytador.ui.AddressNewEditActivity

/**
 * 新增地址页面导航器
 */
object AddressNewNavigator {
    private val activityClass: Class<AddressNewEditActivity> = AddressNewEditActivity::class.java

    fun open(context: Context) {
        // The request code is -1, so this page is opened without waiting for a result.
        Router2.route("address/new")
            .requestCode(-1)
            .start(context)
    }
}
