/*
 * Emits one drawable for a bank card: the index picks a gradient colour pair by wrapping around
 * the manager's list, so index 7 with 5 entries uses entry 2. Only the first two colours are used,
 * and onComplete is never called.
 */
package com.sytador.helper

import android.graphics.drawable.Drawable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class BankCardBackgroundSource(val index: Int) : ObservableOnSubscribe<Drawable> {
        override fun subscribe(emitter: ObservableEmitter<Drawable>) {
            val colors = BankCardBackgroundManager.gradientColors[index % BankCardBackgroundManager.gradientColors.size]
            emitter.onNext(BankCardBackgroundManager.createBankCardBackground(colors[0], colors[1]))
        }
    }
