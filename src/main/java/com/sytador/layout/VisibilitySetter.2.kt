package com.sytador.layout

import android.view.View

object VisibilitySetter : (View, Int) -> Unit
{
    override fun invoke(v: View, visibility: Int)
    {
        // Writes only on a difference, so repeated equal values leave the view untouched.
        if(v.visibility != visibility)
            v.visibility = visibility
    }
}
