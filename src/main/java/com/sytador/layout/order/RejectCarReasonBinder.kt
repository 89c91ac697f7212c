/*
 * Gives a reverse binding RejectCarObservableSource as its observable source.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.ReverseBinding

class RejectCarReasonBinder : (ReverseBinding)->Unit {
    override fun invoke(b:ReverseBinding) {
        b.observableSource = RejectCarObservableSource
    }
}
