/*
 * Reduces buffered (permission, granted) pairs to true only when every pair is granted.
 */
package com.fenlenor.permission

import io.reactivex.functions.Function

internal object AllGrantedMapper : Function<List<Pair<String, Boolean>>, Boolean>{
    override fun apply(t: List<Pair<String, Boolean>>): Boolean {
        return t.all { it.second }
    }
}
