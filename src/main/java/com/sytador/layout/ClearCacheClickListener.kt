/*
 * Handles taps on the cache-size label by showing a confirmation dialog. Only the right button
 * runs ClearCacheAction, which gets the activity and the size label. The activity is reached
 * through the value initializer, then the row initializer, then the Anko context.
 */
package com.sytador.layout

import android.view.View
import android.widget.TextView
import com.sytador.dialog.AlertDialog
import com.sytador.ui.my.SettingActivity
import com.sytador.ui.my.ClearCacheAction

class ClearCacheClickListener internal constructor(
    private val clickedView: View,
    private val owner: ClearCacheValueInit,
    private val rightView: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ownerA = owner.owner.ui.owner as SettingActivity
        AlertDialog().message("确定要清空缓存数据？")
            .leftButton("否").rightButton("是", ClearCacheAction(ownerA, rightView))
            .show(ownerA)
    }
}
