/*
 * Replaces the global setting state with the response passed to reduce, cast to GlobalSetting.
 */
package com.sytador.store

import com.sytador.protobuf.support.GlobalSetting

class GlobalSettingReducer(vararg method: String) : MethodFilteredReducer<GlobalSetting>(method) {
    override fun reduce(state: GlobalSetting, action: NetworkAction.ResponseAction): GlobalSetting = action.response as GlobalSetting
}
