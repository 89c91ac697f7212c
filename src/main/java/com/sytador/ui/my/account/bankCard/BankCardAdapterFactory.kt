package com.sytador.ui.my.account.bankCard

import android.content.Context
import org.jetbrains.anko.AnkoContext

// placeholder creator; the item views come from the creator set with itemView
object BankCardAdapterFactory : (AnkoContext<Context>, Class<BankCardInfo>) -> Nothing {

    override fun invoke(ui: AnkoContext<Context>, itemType: Class<BankCardInfo>): Nothing {
        TODO()
    }
}
