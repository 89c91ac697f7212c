/*
 * Combines reducers into one that applies them left to right.
 */
package com.fenlenor.fetch

fun <S> chain(vararg reducers: (S, Any?) -> S): (S, Any?) -> S {
    return ChainedReducer(reducers)
}
