/*
 * Always returns true, so content preDraws never cancel drawing.
 */
package com.sytador.ui.my.account.pingAn

internal object AlwaysTrueCheckA :()->Boolean{

	override fun invoke():Boolean{
		return true
	}
}
