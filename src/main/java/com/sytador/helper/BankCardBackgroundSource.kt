package com.sytador.helper

import android.graphics.drawable.Drawable

internal class BankCardBackgroundSource(val index: Int) : a.a.n<Drawable> {
        override fun subscribe(emitter: a.a.m<Drawable>) {
            // Palettes repeat: with 5 entries, index 7 uses entry 2. The index must be
            // non-negative, and each entry needs at least two colors.
            val colors = BankCardBackgroundManager.gradientColors[index % BankCardBackgroundManager.gradientColors.size]
            emitter.a(BankCardBackgroundManager.createBankCardBackground(colors[0], colors[1]))
        }
    }
