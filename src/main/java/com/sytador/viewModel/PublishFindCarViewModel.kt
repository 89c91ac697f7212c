package com.sytador.viewModel

import com.fenlenor.dataBinding.toBindObservable
import com.sytador.helper.CommonHelper
import com.sytador.model.local.Canton

/**
 * Publish form for finding a car. Its three fields start unset, so checkValue fails until each is
 * chosen.
 */
class PublishFindCarViewModel : PublishViewModel() {
    private val cardAreaDelegate = toBindObservable(Canton.pinyin())
    var cardArea by cardAreaDelegate
    private val stateDelegate = toBindObservable("")
    var state by stateDelegate
    private val validityDelegate = toBindObservable("")
    var validity by validityDelegate

    override fun checkValue(): Boolean {
        if (!super.checkValue()) {
            return false
        }
        // Canton.pinyin() marks that no plate location is chosen. clear restores it.
        if (cardArea == Canton.pinyin()) {
            CommonHelper.showToast("请选择上牌地点")
            return false
        } else if (state.isEmpty()) {
            CommonHelper.showToast("请选择寻车状态")
            return false
        } else if (validity.isEmpty()) {
            CommonHelper.showToast("请选择寻车有效期")
            return false
        }
        return true
    }

    override fun clear() {
        super.clear()
        cardArea = Canton.pinyin()
        state = ""
        validity = ""
    }
}
