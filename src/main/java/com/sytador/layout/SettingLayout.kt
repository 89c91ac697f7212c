package com.sytador.layout

import android.content.Context
import android.view.View
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants.Color
import com.sytador.helper.CommonHelper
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

/**
 * Settings screen: five tappable rows split by dividers with a 15pt margin, then a flexible
 * spacer, then the logout button.
 */
class SettingLayout : AnkoComponent<Context> {

    override fun createView(ui : AnkoContext<Context>): View = with(ui){
        verticalLayout {
            backgroundColor = -1 // white

            // Left callback stays empty; SettingUICreateView1 fills the middle of the bar.
            titleBar(SettingUICreateView1)

            titleTextView("修改密码", SettingUICreateViewLambda1(ui))
            divider(false).lparams(wrapContent, wrapContent){
                margin = 15.ptToPxInt
            }

            titleTextView("检查版本", SettingUICreateViewLambda2(ui))
            divider(false).lparams(wrapContent, wrapContent){
                margin = 15.ptToPxInt
            }

            titleTextView("法律协议", SettingUICreateViewLambda3(ui))
            divider(false).lparams(wrapContent, wrapContent){
                margin = 15.ptToPxInt
            }

            titleTextView("清空缓存数据", SettingUICreateViewLambda4(ui))
            divider(false).lparams(wrapContent, wrapContent){
                margin = 15.ptToPxInt
            }

            titleTextView("关于我们", SettingUICreateViewLambda5(ui))


            // Zero height with weight 1 makes this spacer take all leftover height, which pins the
            // logout button to the bottom.
            view {
                backgroundColor = Color.pageBackground()
            }.lparams(matchParent, 0) {
                weight = 1f
            }

            // The button spans the full width with a 15pt margin, and its listener receives both
            // the button and ui.
            button("退出登录") {
                CommonHelper.styleButton(this)
                setOnClickListener(SettingUICreateViewLambda6(this, ui))
            }.lparams(matchParent) {
                margin = 15.ptToPxInt
                // applied to the outer vertical layout, not to the button's params
                org.jetbrains.anko.ce.f(this@verticalLayout, 12.ptToPxInt)
            }

        }
    }

}
