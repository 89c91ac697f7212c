/*
 * A view-creator function for CooperationStorage items whose Nothing return type reflects that
 * every call throws NotImplementedError instead of creating a view.
 */
package com.sytador.layout

import android.content.Context
import com.sytador.protobuf.cooperation.CooperationStorage
import org.jetbrains.anko.AnkoContext

object UnimplementedViewCreator : (AnkoContext<out Context>, Class<CooperationStorage>) -> Nothing {
    override fun invoke(ui: AnkoContext<out Context>, itemClass: Class<CooperationStorage>): Nothing = throw NotImplementedError()
}
