/*
 * Behaves the same as TextIfChanged: the text is written only when it differs, and an EditText's
 * cursor then moves past the last character.
 */
package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

object TextIfChangedAlt : (TextView, CharSequence) -> Unit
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
