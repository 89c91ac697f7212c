/*
 * Shows a seconds-remaining message while the value is positive. At zero or below, it restores the
 * label and clickability.
 */
package com.sytador.helper

import android.widget.TextView

internal class CountdownTextUpdater(val textView: TextView) : Function1<Long, Unit> {
        override fun invoke(it: Long) {
            if (it > 0) {
                textView.text = "${it}秒后重试"
            } else {
                textView.text = "获取验证码"
                textView.isClickable = true
            }
        }
    }
