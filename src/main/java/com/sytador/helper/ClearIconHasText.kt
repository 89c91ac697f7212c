package com.sytador.helper

object ClearIconHasText : io.reactivex.functions.Function<com.b.b.d.b, Boolean> {
    override fun apply(event: com.b.b.d.b): Boolean {
        // A null value counts as length 0, so it maps to false.
        return (event.a?.length ?: 0) > 0
    }
}
