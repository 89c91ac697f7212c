package com.sytador.layout.order

import io.reactivex.functions.BiFunction

// passes the new height on only when it grew, 0 otherwise
internal object MaxIntReducer: BiFunction<Int, Int, Int> {
    override fun apply(t: Int, u: Int): Int {
        // e.g. (400, 600) gives 600; (600, 400) or (600, 600) gives 0.
        return if (u > t) {
            u
        } else {
            0
        }
    }
}
