/*
 * Always returns true, so list preDraws never cancel drawing.
 */
package com.sytador.ui.my.account.pingAn

internal object AlwaysTrueCheckB :()->Boolean{

	override fun invoke():Boolean{
		return true
	}
}
