/*
 * Opens a web page with a fixed title. The law terms URL is read from the global store state at
 * tap time, so later updates to it take effect.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.route.WebPageLauncher
import com.sytador.store.store

class ServiceAgreementClickListener internal constructor(
    private val clickedView: View,
    private val owner: ServiceAgreementRowInit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebPageLauncher.route("法律协议", store.state.globalSetting.lawTermsWebUrl).start(owner.ui.owner)
    }
}
