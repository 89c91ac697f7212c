/*
 * Replaces a TextView's text only when it differs from what is shown, where null counts as empty;
 * an EditText then gets its cursor at the end.
 */
package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

object TextIfChanged : (TextView, CharSequence) -> Unit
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
