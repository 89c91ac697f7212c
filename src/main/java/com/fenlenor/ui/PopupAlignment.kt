/*
 * Bit flags for placing a popup relative to an anchor view, combined with or and tested with
 * hasFlag, which requires every bit of the flag to be set.
 */
package com.fenlenor.ui

object PopupAlignment {

    const val alignLeft = 0x0001
    const val alignRight = 0x0002

    const val alignAbove = 0x0004
    const val alignBelow = 0x0008

    const val alignStart = 0x0010
    const val alignEnd = 0x0020

    const val alignTop = 0x0040
    const val alignBottom = 0x0080

    const val flagXMax = 0x0100
    const val flagYMax = 0x0100

    const val flagMax = flagXMax or flagYMax

    infix fun Int.hasFlag(flag: Int) = (this and flag) == flag

}
