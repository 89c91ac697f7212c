/*
 * Maps a canton to its mergeName string, for use as a function value.
 */
package com.sytador.layout

import com.sytador.model.local.Canton

object CantonMergeName:(Canton)->String{
    override fun invoke(canton: Canton): String {
        return canton.mergeName
    }
}
