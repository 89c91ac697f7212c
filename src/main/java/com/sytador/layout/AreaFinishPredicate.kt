package com.sytador.layout

import com.sytador.model.local.Canton

// Area selection ends at a main region or at a level-2 canton.
object AreaFinishPredicate : (Canton) -> Boolean {
    /**
     * Either test is enough, so a main region ends selection at any level.
     */
    override fun invoke(canton: Canton) = (canton.mainRegion == 1 || canton.level == 2)
}
