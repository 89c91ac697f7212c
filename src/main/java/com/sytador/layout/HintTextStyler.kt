/*
 * Styles a TextView as a centered hint line, with the hint color, horizontal centering and a fixed
 * prompt to call customer service.
 */
package com.sytador.layout

import android.view.Gravity
import android.widget.TextView
import com.sytador.Constants

object HintTextStyler : (TextView) -> Unit
{
    override fun invoke(v: TextView)
    {
        v.apply {

            setTextColor(Constants.Color.hint())
            gravity = Gravity.CENTER_HORIZONTAL
            text = "如有疑问请随时拨打客服电话"
        }
    }
}
