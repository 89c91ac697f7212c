/*
 * Creates a new short-duration toast with empty text on the application context on every call.
 */
package com.sytador.helper

import android.widget.Toast
import com.fenlenor.util.AppContext

object ToastProvider : () -> Toast {
    override fun invoke(): Toast = Toast.makeText(AppContext.getApplication(), "", Toast.LENGTH_SHORT)
}
