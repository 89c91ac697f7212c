package com.sytador.helper

object MoneyInputText : io.reactivex.functions.Function<com.b.b.d.b, String> {
    override fun apply(event: com.b.b.d.b): String {
        // Null text maps to an empty string, so later steps never see null.
        return event.a?.toString() ?: ""
    }
}
