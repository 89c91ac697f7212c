/*
 * Adds the subtitle's title view to the fragment's titleViewAlign container.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView

internal class SubtitleSetupTitleLambda(
    private val setup: SubtitleSetup
) : Function1<TextView, Unit> {

    override fun invoke(view: TextView) = setup.fragment.titleViewAlign.addView(view)
}
