/*
 * Passes only positive content heights, dropping views that are not yet measured.
 */
package com.sytador.ui.my.account.pingAn

import io.reactivex.functions.Predicate

internal object MemberListPositiveFilterA :Predicate<Int>{

	override fun test(height:Int):Boolean{
		return height > 0
	}
}
