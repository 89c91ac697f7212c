/*
 * Sets a TextView's text color to Constants.Color.accentText, overwriting any earlier color.
 */
package com.sytador.ui.my.account.pingAn

import android.widget.TextView

import com.sytador.Constants

internal object MemberListTextColorSetter :(TextView)->Unit{

	override fun invoke(view:TextView){
		view.setTextColor(Constants.Color.accentText)
	}
}
