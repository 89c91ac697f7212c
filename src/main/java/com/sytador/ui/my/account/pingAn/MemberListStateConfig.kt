/*
 * Sets the state view's loading and error messages, and sets MemberListContentLayout as its
 * content, passing itself so the layout can reach the fragment.
 */
package com.sytador.ui.my.account.pingAn

import com.sytador.widget.StateViewBuilder

internal class MemberListStateConfig(val fragment: MemberListFragment) : (StateViewBuilder) -> Unit {

    override fun invoke(builder: StateViewBuilder) {
        builder.loadingMessage("帐户信息获取中，请稍候...")
        builder.errorMessage("帐户信息获取失败，请稍后重试")
        builder.contentView(MemberListContentLayout(this))
    }
}
