/*
 * Masks an EditText's input with the password transformation, then runs the wrapped configuration
 * action on the same field.
 */
package com.sytador.helper

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

internal class PasswordFieldConfigurer(private val action: (EditText) -> Unit) : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        text.transformationMethod = PasswordTransformationMethod.getInstance()
        action.invoke(text)
    }
}
