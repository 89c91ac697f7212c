/*
 * After a load, switches MyCarListReducers to the activity's query type only when the result is
 * not empty; count is not read.
 */
package com.sytador.ui.my

import com.sytador.store.MyCarListReducers

class LoadStateListener(private val parent: MyCarSourceActivity): (Boolean, Int) -> Unit {
    override fun invoke(isEmpty: Boolean, count: Int) {
        if (!isEmpty) MyCarListReducers.switchQueryType(parent.queryType)
    }
}
