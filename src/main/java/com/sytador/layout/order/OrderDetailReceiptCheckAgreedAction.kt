/*
 * Implements () -> Unit, so an instance fits wherever a no-argument callback is expected.
 */
package com.sytador.layout.order

/**
 * Button callback that forwards each click to the owner's receiptCheckAgreed, holding no state.
 */
internal class OrderDetailReceiptCheckAgreedAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        this.outer.owner.receiptCheckAgreed()
    }
}
