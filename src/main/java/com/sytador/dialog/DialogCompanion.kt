/*
 * Holds no state; its only public constructor takes a Byte and ignores it.
 */
package com.sytador.dialog

class DialogCompanion private constructor() {
    constructor(marker: Byte) : this()
}
