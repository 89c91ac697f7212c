package com.sytador.ui.my

import com.fenlenor.extensions.DimensionUtils
import org.jetbrains.anko.b.a.x
import org.jetbrains.anko.ce

object ContainerPaddingSetter : Function1<x, Unit> {
    override fun invoke(container: x) {
        // The 20 is in pt; it is converted to whole pixels first.
        ce.b(container, DimensionUtils.ptToPxInt(20))
    }
}
