/*
 * Styles the finish-auth TextView with white text, a white-tinted 8×14 dp icon loaded into it, and
 * a shape built from BankCardTxtFinishAuthBackground.
 */
package com.sytador.ui.my.account.bankCard

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.fenlenor.extensions.dp
import com.fenlenor.image.ShapeDsl
import com.fenlenor.image.loader.ImageLoader

internal object BankCardTxtFinishAuthView : (TextView) -> Unit {

    override fun invoke(it: TextView) = it.run {
        // INVISIBLE keeps the view's space in the layout, so making it visible later does not
        // shift neighbouring views.
        visibility = View.INVISIBLE
        setTextColor(Color.WHITE)
        ImageLoader.resize(ImageLoader.with(this).load(2131165311), dp(8), dp(14))
            .tint(Color.WHITE)
            .into(this)
        background = ShapeDsl.shape(BankCardTxtFinishAuthBackground) as Drawable
    }

}
