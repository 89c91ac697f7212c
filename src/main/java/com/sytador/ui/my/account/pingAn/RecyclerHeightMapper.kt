/*
 * Maps each Unit event of an RxJava stream to the member RecyclerView's current height.
 */
package com.sytador.ui.my.account.pingAn

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Function

class RecyclerHeightMapper(private val rvMemberList: RecyclerView) : Function<Unit, Int> {
    override fun apply(t: Unit): Int = rvMemberList.height

}
