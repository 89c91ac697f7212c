/*
 * Configures the screen's title bar with a fixed title and a back action that goes through the
 * hosting activity's onBackPressed. It adds a help entry only when global settings supply a help
 * URL.
 */
package com.sytador.ui.my.account.pingAn

import com.fenlenor.web.WebPage
import com.sytador.layout.TitleBar
import com.sytador.store.NetworkStore
import com.sytador.store.State
import com.sytador.store.store

class TitleBarInitializer(private val fragment: MemberListFragment) :
    (TitleBar) -> Unit {
    override fun invoke(bar: TitleBar) {
        bar.setTitle("平安见证宝")
        bar.enableGoBack {
            fragment.requireActivity().onBackPressed()
        }
        // takeIf turns a blank URL into null, so a missing or blank PingAnJzbHelpWebUrl entry adds
        // no help button.
        bar.initTxtRight(TxtRightInitializer)
        (NetworkStore.store.state as State)
            .globalSetting.webUrlMap["PingAnJzbHelpWebUrl"]
            .takeIf { !it.isNullOrBlank() }
            ?.let { url ->
                bar.txtRight("帮助") {
                    WebPage.create("帮助", url).start(fragment.requireContext())
                }
            }
    }
}
