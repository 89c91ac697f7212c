/*
 * Passes only positive calculator results, so a 0 (list fits) emits nothing.
 */
package com.sytador.ui.my.account.pingAn

import io.reactivex.functions.Predicate

internal object MemberListPositiveFilterC :Predicate<Int>{

	override fun test(height:Int):Boolean{
		return height > 0
	}
}
