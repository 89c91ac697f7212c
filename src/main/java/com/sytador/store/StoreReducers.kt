/*
 * Exposes the reducer for each slice of the store as a function-typed value, passing the settings
 * and user-info reducers the method names given here.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.cooperation.UserInfo
import com.sytador.protobuf.support.GlobalSetting

val settingsReducer: (GlobalSetting, Any?) -> GlobalSetting = GlobalSettingReducer("support.app.settings")

val userInfoReducer: (UserInfo, Any?) -> UserInfo = UserInfoReducer("cooperation.user.info", "cooperation.user.uploadHeadIcon", "cooperation.user.changeComment")

val carProductMapReducer: (Map<String, CarProductInfo>, Any?) -> Map<String, CarProductInfo> = CarProductCacheReducer()

val booleanReducer: (Boolean, Any?) -> Boolean = UnreadNotifyReducer()

/**
 * stateReducer works on the whole State rather than on one slice.
 */
val stateReducer: (State, Any?) -> State = LogoutReducer()
