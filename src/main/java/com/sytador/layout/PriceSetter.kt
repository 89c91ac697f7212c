/*
 * Feeds setPrice with array entries 0 and 1 cast to Long; a shorter array, a null or another type
 * throws.
 */
package com.sytador.layout

import com.sytador.widget.CarProductInfoSimpleView

object PriceSetter : (CarProductInfoSimpleView, Array<Any?>) -> Unit
{
    override fun invoke(v:CarProductInfoSimpleView, p:Array<Any?>)
    {
        v.setPrice(p[0] as Long, p[1] as Long)
    }
}
