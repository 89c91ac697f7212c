/*
 * Writes Constants.Size.itemSize() into the size of each ItemSizeConfig passed in.
 */
package com.sytador.ui.my.account.pingAn

import com.fenlenor.ui.adapterView.recyclerview.ItemSizeConfig
import com.sytador.Constants

object MemberListItemSizeConfigurer : kotlin.jvm.functions.Function1<ItemSizeConfig, Unit> {
    override fun invoke(p1: ItemSizeConfig) {
        // The config is changed in place, and nothing is returned.
        p1.size = Constants.Size.itemSize()
    }

}
