/*
 * Returns the room left for the list (content minus reserved minus bottom) if it is smaller than
 * the list's height, otherwise 0.
 */
package com.sytador.ui.my.account.pingAn

import com.sytador.Constants

import io.reactivex.functions.Function3

internal object MemberListHeightCalculator :Function3<Int,Int,Int,Int>{

	override fun apply(contentHeight:Int,listHeight:Int,bottomHeight:Int):Int{
		val space = contentHeight-Constants.Size.reservedHeight-bottomHeight
		if (space < listHeight) {
			return space
		}
		return 0
	}
}
