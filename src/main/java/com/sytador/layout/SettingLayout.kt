/*
 * Builds a settings screen for a SettingActivity as one white vertical column: a title bar, five
 * titled rows separated by inset dividers, a flexible filler and a styled logout button at the
 * bottom. Each row's behaviour comes from a helper object built with the Anko context, such as
 * ChangePasswordRowInit or ClearCacheRowInit, and the logout button gets a LogoutClickListener
 * built from the button and the context.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants.Color
import com.sytador.helper.CommonHelper
import com.sytador.ui.my.SettingActivity
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.verticalPadding

class SettingLayout : AnkoComponent<SettingActivity> {

    override fun createView(ui : AnkoContext<SettingActivity>): View = with(ui){
        verticalLayout {
            backgroundColor = -1 // white

            // Left callback stays empty; SettingTitleBarInit fills the middle of the bar.
            titleBar { SettingTitleBarInit(this) }

            titleTextView("修改密码", ChangePasswordRowInit(ui))
            // Dividers use wrap-content size with a 15 pt margin on every side, converted to
            // pixels by ptToPxInt.
            divider(false).lparams(wrapContent, wrapContent){
                margin = 15.ptToPxInt
            }

            titleTextView("检查版本", VersionRowInit(ui))
            divider(false).lparams(wrapContent, wrapContent){
                margin = 15.ptToPxInt
            }

            titleTextView("法律协议", ServiceAgreementRowInit(ui))
            divider(false).lparams(wrapContent, wrapContent){
                margin = 15.ptToPxInt
            }

            titleTextView("清空缓存数据", ClearCacheRowInit(ui))
            divider(false).lparams(wrapContent, wrapContent){
                margin = 15.ptToPxInt
            }

            titleTextView("关于我们", AboutRowInit(ui))


            // Zero height with weight 1 makes this filler take all leftover height, which pushes
            // the logout button to the bottom edge.
            view {
                backgroundColor = Color.pageBackground()
            }.lparams(matchParent, 0) {
                weight = 1f
            }

            button("退出登录") {
                CommonHelper.styleButton(this)
                setOnClickListener(LogoutClickListener(this, ui))
            }.lparams(matchParent) {
                margin = 15.ptToPxInt
                // applied to the outer vertical layout, not to the button's params
                this@verticalLayout.verticalPadding = 12.ptToPxInt
            }

        }
    }

}
