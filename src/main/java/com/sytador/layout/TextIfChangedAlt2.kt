/*
 * Behaves the same as TextIfChanged: the current text, or "" when null, is compared first, and an
 * EditText's cursor is moved to the end after a write.
 */
package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

object TextIfChangedAlt2 : (TextView, CharSequence) -> Unit
{
    override fun invoke(v: TextView, s: CharSequence)
    {
        val currText = v.text?.toString() ?: ""
        if(currText != s)
        {
            v.text = s
            if( v is EditText )
                v.setSelection(s.length)
        }
    }
}
