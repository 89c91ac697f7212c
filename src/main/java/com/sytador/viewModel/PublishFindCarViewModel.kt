/*
 * Holds the form state for publishing a car-finding request, adding the plate location, state and
 * validity fields to PublishViewModel. checkValue runs the base checks first, then these three
 * fields in order, and stops at the first one missing.
 */
package com.sytador.viewModel

import com.fenlenor.dataBinding.toBindObservable
import com.sytador.model.local.Canton
import kotlin.properties.Delegates
import com.sytador.helper.showToast

class PublishFindCarViewModel : PublishViewModel() {
    private val cardAreaDelegate = Delegates.toBindObservable(Canton.unknown())
    var cardArea by cardAreaDelegate
    private val stateDelegate = Delegates.toBindObservable("")
    var state by stateDelegate
    private val validityDelegate = Delegates.toBindObservable("")
    var validity by validityDelegate

    override fun checkValue(): Boolean {
        if (!super.checkValue()) {
            return false
        }
        // Canton.unknown() marks that no plate location is chosen. clear restores it.
        if (cardArea == Canton.unknown()) {
            showToast("请选择上牌地点")
            return false
        } else if (state.isEmpty()) {
            showToast("请选择寻车状态")
            return false
        } else if (validity.isEmpty()) {
            showToast("请选择寻车有效期")
            return false
        }
        return true
    }

    /**
     * super.clear runs first, then the three fields return to their unselected values.
     */
    override fun clear() {
        super.clear()
        cardArea = Canton.unknown()
        state = ""
        validity = ""
    }
}
