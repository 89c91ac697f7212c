/*
 * Passes only positive list heights, dropping lists that are not yet measured.
 */
package com.sytador.ui.my.account.pingAn

import io.reactivex.functions.Predicate

internal object MemberListPositiveFilterB :Predicate<Int>{

	override fun test(height:Int):Boolean{
		return height > 0
	}
}
