/*
 * Disposes the held subscription, then makes the button clickable again and resets its label text.
 */
package com.sytador.helper

import android.widget.TextView
import com.fenlenor.extensions.disposeSafely
import io.reactivex.disposables.Disposable

internal class CodeButtonResetAction(
        val disposable: Disposable, val button: TextView
    ) : Function0<Unit> {
        override fun invoke() {
            disposable.disposeSafely()
            button.isClickable = true
            button.text = "获取验证码"
        }
    }
