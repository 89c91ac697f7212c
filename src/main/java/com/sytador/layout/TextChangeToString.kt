package com.sytador.layout

import io.reactivex.functions.Function

// Maps a text change event to the current text, or "" when there is none.
object TextChangeToString : Function<com.b.b.d.b_2, String>
{
    /**
     * RxJava map rejects null results, hence the "" fallback.
     */
    override fun apply(e: com.b.b.d.b_2): String = e.a?.toString() ?: ""
}
