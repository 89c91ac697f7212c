/*
 * Wraps nullable values in Option, so a matching null element still yields None from
 * findFirstOption.
 */
package com.fenlenor.option

fun <T> optionOf(o:T?):Option<T> {
    return when(o) {
        null -> None
        else -> Some(o)
    }
}

fun <T> Sequence<T>.findFirstOption(predicate:(T)->Boolean):Option<T> {
    for(e in this) {
        if(predicate(e)) {
            return optionOf(e)
        }
    }
    return optionOf<T>(null)
}
