/*
 * Forwards a bound String unchanged to setSimpleInfo, with no empty check and no check for change.
 */
package com.sytador.layout

import com.sytador.widget.CarProductInfoSimpleView

object SimpleInfoSetter : (CarProductInfoSimpleView, String) -> Unit
{
    override fun invoke(v : CarProductInfoSimpleView, s: String)
    {
        v.setSimpleInfo(s)
    }
}
