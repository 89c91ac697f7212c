/*
 * Builds the fee estimate label: a fixed text for fees of zero or below, otherwise the formatted
 * price colored through HTML.
 */
package com.sytador.layout

import com.sytador.helper.formatPrice
import com.sytador.helper.fromHtml

class DropOrderFeeText : (Long) -> CharSequence {
    override fun invoke(p1: Long): CharSequence {
        if(p1 <= 0){
            return "示例平台物流费用估算：暂无报价"
        }else
            return fromHtml("示例平台物流费用估算：<font color='#FB875A'>" + p1.formatPrice() + "</font>元")
    }
}
