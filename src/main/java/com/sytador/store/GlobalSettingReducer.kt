package com.sytador.store

import com.sytador.protobuf.support.GlobalSetting

class GlobalSettingReducer(method: Array<String>) : MethodFilteredReducer<Any>(method) {
    /**
     * The whole state becomes the response. A response that isn't a GlobalSetting throws
     * ClassCastException.
     */
    override fun reduce(state: Any, action: NetworkAction.ResponseAction): Any = action.response as GlobalSetting
}
