/*
 * Maps a pair of cantons to the id of the pair's second canton.
 */
package com.sytador.layout

import com.sytador.model.local.Canton
import io.reactivex.functions.Function

class DropOrderCantonIdMapper : Function<Pair<Canton, Canton>, Int> {
    override fun apply(t: Pair<Canton, Canton>): Int {
        return t.second.id
    }
}
