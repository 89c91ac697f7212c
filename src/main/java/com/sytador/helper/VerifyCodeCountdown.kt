/*
 * Maps a tick count t to 60 minus t; for example, tick 0 gives 60 and tick 60 gives 0.
 */
package com.sytador.helper

object VerifyCodeCountdown : io.reactivex.functions.Function<Long, Long> {
    override fun apply(t: Long): Long = 60L - t
}
