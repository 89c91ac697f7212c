/*
 * Styles the left description in light gray, lets it wrap onto several lines and sets its fixed
 * Chinese text.
 */
package com.sytador.ui.fragment

import android.graphics.Color
import android.widget.TextView

object LeftDescriptionStyler : ((TextView) -> Unit) {
    override fun invoke(tv: TextView) {
        tv.setTextColor(Color.parseColor("#BBC1C5"))
        tv.isSingleLine = false
        tv.text = "为经营新车乘用车销售的综合车商，提供以库存车抵押贷款的金融服务方案，主要解决经销商临时资金需求。"
    }
}
