/*
 * Middleware step that forwards every action to next unchanged.
 */
package com.sytador.store

class ActionLogger(private val next: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(action: Any) {
        next(action)
    }
}
