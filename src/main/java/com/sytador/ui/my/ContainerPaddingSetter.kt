/*
 * Sets a constraint-layout container's top padding to 20 pt, converted to whole pixels through
 * ptToPxInt.
 */
package com.sytador.ui.my

import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.topPadding

object ContainerPaddingSetter : Function1<_ConstraintLayout, Unit> {
    override fun invoke(container: _ConstraintLayout) {
        container.topPadding = 20.ptToPxInt
    }
}
